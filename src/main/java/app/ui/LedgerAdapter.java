/*
 * Shows ledger entries by wrapping an internal TransactionAdapter and forwarding every
 * RecyclerView call to it. The inner adapter is never attached to a view itself; this class hands
 * it the holders to create and bind.
 */
package app.ui;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * The ledger rows (date, remark, amount), shown as TransactionAdapter shows a transaction.
 */
public final class LedgerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final TransactionAdapter rows;

    public LedgerAdapter(ArrayList<String> dates, ArrayList<String> remarks, ArrayList<String> amounts) {
        // The lists are passed as remarks, amounts, dates, not in this constructor's date-first
        // order.
        rows = new TransactionAdapter(remarks, amounts, dates);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return rows.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        rows.onBindViewHolder(holder, position);
    }

    @Override
    public int getItemCount() {
        // The count is whatever the inner adapter reports.
        return rows.getItemCount();
    }
}
