package app.ui;

import android.content.DialogInterface;
import android.content.Intent;

import com.evveza.androidmatkaa.WithdrawDetails;

/**
 * The "Update Profile" button of a withdraw refused for missing details: opens the withdraw
 * details screen in place of the withdraw screen.
 */
public final class UpdateProfileListener implements DialogInterface.OnClickListener {
    public final WithdrawResponseListener listener;

    public UpdateProfileListener(WithdrawResponseListener withdrawResponseListener) {
        this.listener = withdrawResponseListener;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        // The dialog is cancelled first. finish() then closes the withdraw screen, so Back from
        // the details does not return to it.
        dialogInterface.cancel();
        listener.activity.startActivity(new Intent(listener.activity, WithdrawDetails.class));
        listener.activity.finish();
    }
}
