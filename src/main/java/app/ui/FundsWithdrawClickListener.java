/*
 * Click handler for withdraw-related buttons on the funds screen, selected by action code. Code 0
 * opens the withdraw requests list with type "withdraw". Code 1 behaves like pressing Back. Any
 * other code opens the support URL supplied by BetUtils.
 */
package app.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.evveza.androidmatkaa.WithdrawRequests;
import com.evveza.androidmatkaa.funds;

public final class FundsWithdrawClickListener implements View.OnClickListener {
    public final int action;
    public final funds screen;

    public FundsWithdrawClickListener(funds screen, int action) {
        this.action = action;
        this.screen = screen;
    }

    private void withdrawhistoryclick(View view) {
        this.screen.startActivity(new Intent(this.screen, WithdrawRequests.class).putExtra("type", "withdraw").setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    private void backclick(View view) {
        this.screen.onBackPressed();
    }

    private void linkclick(View view) {
        // The VIEW intent lets the system choose an app, such as a browser, to open the URI.
        // startActivity throws ActivityNotFoundException if no installed app can handle it.
        Uri uri = Uri.parse(BetUtils.getSupportUrl(this.screen.getApplicationContext()));
        this.screen.startActivity(new Intent("android.intent.action.VIEW", uri));
    }

    @Override
    public final void onClick(View v) {
        switch (this.action) {
            case 0:
                this.withdrawhistoryclick(v);
                break;


            case 1:
                this.backclick(v);
                break;
            // Any code other than 0 or 1 opens the support link.
            default:
                this.linkclick(v);
                break;
        }
    }
}
