package app.ui;

import android.content.Intent;
import android.view.View;

import com.evveza.androidmatkaa.manual_deposit;
import com.evveza.androidmatkaa.manual_request;

/**
 * Passes the amount chosen on the deposit screen on to the manual request screen.
 */
public final class ManualDepositClickListener implements View.OnClickListener {
    public final manual_deposit activity;

    public ManualDepositClickListener(manual_deposit manual_deposit) {
        this.activity = manual_deposit;
    }

    @Override
    public final void onClick(View view) {
        manual_deposit manual_deposit = this.activity;
        // The amount is read when the button is clicked, not when the listener is created.
        manual_deposit.startActivity(new Intent(manual_deposit, manual_request.class).putExtra("amount", manual_deposit.amount).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
