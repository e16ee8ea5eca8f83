/*
 * Shows transactions from three parallel lists of remarks, amounts and dates. onCreateViewHolder
 * inflates transaction_details, TransactionViewHolder caches its three text views, and
 * onBindViewHolder copies the position's strings into them. Rows have no click handling.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.anytime777.online.R;

import java.util.ArrayList;

import app.util.ViewUtils;

public final class TransactionAdapter extends RecyclerView.Adapter {
    /**
     * Index i of each list is one transaction. amounts and dates need at least remarks.size()
     * entries, because the row count comes from remarks.
     */
    public ArrayList<String> remarks = new ArrayList<>();
    public ArrayList<String> amounts = new ArrayList<>();
    public ArrayList<String> dates = new ArrayList<>();

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TransactionViewHolder viewHolder = (TransactionViewHolder) holder;
        CharSequence remark = remarks.get(position);
        viewHolder.remarkView.setText(remark);
        CharSequence amount = amounts.get(position);
        viewHolder.amountView.setText(amount);
        CharSequence date = dates.get(position);
        viewHolder.dateView.setText(date);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
        View view = ViewUtils.inflate(parent, R.layout.transaction_details, parent, false);
        return new TransactionViewHolder(view);
    }

    /**
     * Keeps the caller's lists by reference, so later changes appear once the caller notifies the
     * adapter.
     */
    public TransactionAdapter(ArrayList remarks, ArrayList amounts, ArrayList dates) {
        this.remarks = remarks;
        this.amounts = amounts;
        this.dates = dates;
    }

    /**
     * The count comes from remarks alone; a shorter amounts or dates list throws
     * IndexOutOfBoundsException during binding.
     */
    @Override
    public final int getItemCount() {
        return remarks.size();
    }

    public final class TransactionViewHolder extends RecyclerView.ViewHolder {
        public final TextView amountView;
        public final TextView dateView;
        public final TextView remarkView;

        public TransactionViewHolder(View itemView) {
            super(itemView);
            dateView = itemView.findViewById(R.id.date);
            amountView = itemView.findViewById(R.id.amount);
            remarkView = itemView.findViewById(R.id.remark);
        }
    }
}
