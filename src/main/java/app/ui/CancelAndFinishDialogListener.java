/*
 * Handles a dialog button by cancelling the dialog and then finishing the activity held by the
 * given withdraw response listener, so the user leaves that screen.
 */
package app.ui;

import android.content.DialogInterface;

public final class CancelAndFinishDialogListener implements DialogInterface.OnClickListener {
    public final WithdrawResponseListener listener;

    public CancelAndFinishDialogListener(WithdrawResponseListener withdrawResponseListener) {
        this.listener = withdrawResponseListener;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.cancel();
        this.listener.activity.finish();
    }
}
