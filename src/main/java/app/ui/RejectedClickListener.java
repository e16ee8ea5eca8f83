/*
 * Handles a tap on a rejected bank details row by showing a dialog that asks the user to submit
 * withdraw details again.
 */
package app.ui;

import android.app.AlertDialog;
import android.view.View;

/**
 * A rejected bank details row: shows the rejected notice.
 */
public final class RejectedClickListener implements View.OnClickListener {
    public final BankHistoryAdapter adapter;

    public RejectedClickListener(BankHistoryAdapter adapter, BankHistoryAdapter.BankViewHolder holder) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        // The dialog is built on the adapter's context. Close has no listener, so it only
        // dismisses.
        new AlertDialog.Builder(adapter.context)
                .setMessage("These bank details were rejected. Please submit your withdraw details again.")
                .setPositiveButton("Close", null)
                .show();
    }
}
