package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.anytime777.online.R;

import java.util.ArrayList;

/**
 * The ledger rows (date, remark, amount), shown in the transaction row layout.
 */
public final class LedgerAdapter extends RecyclerView.Adapter<LedgerAdapter.LedgerViewHolder> {
    public final ArrayList<String> dates, remarks, amounts;

    public LedgerAdapter(ArrayList<String> dates, ArrayList<String> remarks, ArrayList<String> amounts) {
        this.dates = dates;
        this.remarks = remarks;
        this.amounts = amounts;
    }

    @Override
    public LedgerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new LedgerViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.transaction_details, parent, false));
    }

    @Override
    public void onBindViewHolder(LedgerViewHolder holder, int position) {
        holder.date.setText(dates.get(position));
        holder.remark.setText(remarks.get(position));
        holder.amount.setText(amounts.get(position));
    }

    @Override
    public int getItemCount() {
        return dates.size();
    }

    public static final class LedgerViewHolder extends RecyclerView.ViewHolder {
        public final TextView date, remark, amount;

        public LedgerViewHolder(View view) {
            super(view);
            date = view.findViewById(R.id.date);
            remark = view.findViewById(R.id.remark);
            amount = view.findViewById(R.id.amount);
        }
    }
}
