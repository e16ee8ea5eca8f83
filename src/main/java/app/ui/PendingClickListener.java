package app.ui;

import android.view.View;

/**
 * A pending bank details row: shows the pending notice.
 */
public final class PendingClickListener implements View.OnClickListener {
    public final BankHistoryAdapter adapter;

    /**
     * The holder is not kept; only the adapter is needed to show the dialog.
     */
    public PendingClickListener(BankHistoryAdapter adapter, BankHistoryAdapter.BankViewHolder holder) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        BankHistoryAdapter.showPendingDialog(adapter);
    }
}
