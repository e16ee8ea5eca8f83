package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.anytime777.online.R;

import java.util.List;

import ui.OnBidRemovedListener;

/** The bids of a board, one row per index of the three parallel lists; a row's delete removes it. */
public final class BetListAdapter extends RecyclerView.Adapter<BetListAdapter.BetViewHolder> {
    public final List<String> numbers, amounts, types;
    public final OnBidRemovedListener listener;

    public BetListAdapter(List<String> numbers, List<String> amounts, List<String> types, OnBidRemovedListener listener) {
        this.numbers = numbers;
        this.amounts = amounts;
        this.types = types;
        this.listener = listener;
    }

    @Override
    public BetViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BetViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.bet_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(BetViewHolder holder, int position) {
        holder.number.setText(numbers.get(position));
        holder.amount.setText(amounts.get(position));
        holder.type.setText(types.get(position));
        holder.delete.setOnClickListener(v -> listener.onBidRemoved(holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return numbers.size();
    }

    public static final class BetViewHolder extends RecyclerView.ViewHolder {
        public final TextView number, amount, type, delete;

        public BetViewHolder(View view) {
            super(view);
            number = view.findViewById(R.id.number);
            amount = view.findViewById(R.id.amount);
            type = view.findViewById(R.id.type);
            delete = view.findViewById(R.id.delete);
        }
    }
}
