/*
 * Handles a dialog button by cancelling the dialog first and then finishing the activity that the
 * withdraw response listener holds.
 */
package app.ui;

import android.content.DialogInterface;

public final class CancelAndFinishListener implements DialogInterface.OnClickListener {
    public final WithdrawResponseListener listener;

    public CancelAndFinishListener(WithdrawResponseListener withdrawResponseListener) {
        this.listener = withdrawResponseListener;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.cancel();
        this.listener.activity.finish();
    }
}
