/*
 * Click handler for the funds screen whose action code picks the destination. Code 0 opens
 * withdraw details and 1 opens the withdraw form, both in a new task. Any other code opens the bid
 * history and finishes the funds screen.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.evveza.androidmatkaa.WithdrawDetails;
import com.evveza.androidmatkaa.funds;
import com.evveza.androidmatkaa.my_bids;
import com.evveza.androidmatkaa.withdraw;

public final class FundsHistoryClickListener implements View.OnClickListener {
    public final int action;
    public final funds screen;

    public FundsHistoryClickListener(funds screen, int action) {
        this.action = action;
        this.screen = screen;
    }

    private void withdrawDetailsClick(View v) {
        screen.startActivity(new Intent(screen, WithdrawDetails.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    private void withdrawClick(View v) {
        screen.startActivity(new Intent(screen, withdraw.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    private void bidhistoryClick(View v) {
        // Finishing after the launch removes the funds screen from the back stack, so pressing
        // Back from bid history does not return to it.
        screen.startActivity(new Intent(screen.getApplicationContext(), my_bids.class));
        screen.finish();
    }

    @Override
    public final void onClick(View v) {
        switch (this.action) {
            case 0:
                this.withdrawDetailsClick(v);
                break;


            case 1:
                this.withdrawClick(v);
                break;
            // Every code outside 0 and 1 lands here, not just 2.
            default:
                this.bidhistoryClick(v);
                break;
        }
    }
}
