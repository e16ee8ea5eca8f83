package app.ui;

import android.app.AlertDialog;
import android.view.View;

/** The cancel or close button of a dialog: it dismisses the dialog. */
public final class CancelDialogListener implements View.OnClickListener {
    public final AlertDialog dialog;
    public final int code;

    public CancelDialogListener(AlertDialog dialog, int code) {
        this.dialog = dialog;
        this.code = code;
    }

    @Override
    public final void onClick(View view) {
        // dismiss, unlike cancel, does not call the dialog's OnCancelListener.
        this.dialog.dismiss();
    }
}
