/*
 * One handler class serves several buttons on the funds screen. The action code fixed at
 * construction selects the behaviour: 0 opens the deposit transactions screen, 1 opens deposit
 * history, and any other value relaunches the funds screen and finishes the current one.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.evveza.androidmatkaa.DepositHistory;
import com.evveza.androidmatkaa.funds;
import com.evveza.androidmatkaa.transactions;

public final class FundsDepositClickListener implements View.OnClickListener {
    public final int action;
    public final funds screen;

    public FundsDepositClickListener(funds screen, int action) {
        this.action = action;
        this.screen = screen;
    }

    private void depositclick(View view) {
        this.screen.startActivity(new Intent(this.screen, transactions.class).putExtra("type", "deposit").setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    private void historydepositclick(View view) {
        this.screen.startActivity(new Intent(this.screen, DepositHistory.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    private void reopenFundsClick(View view) {
        // Launching a new funds instance and then finishing this one works as a reload of the
        // screen.
        this.screen.startActivity(new Intent(this.screen.getApplicationContext(), funds.class));
        this.screen.finish();
    }


    @Override
    public final void onClick(View v) {
        switch (this.action) {
            case 0:
                this.depositclick(v);
                break;


            case 1:
                this.historydepositclick(v);
                break;
            // Any code other than 0 or 1, including negative values, falls through to the reload.
            default:
                this.reopenFundsClick(v);
                break;
        }
    }
}
