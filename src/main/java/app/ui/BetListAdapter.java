/*
 * Same bid rows as ConfirmAdapter, but drawn from bet_list_item, with a delete button wired to the
 * listener on each bind.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.anytime777.online.R;

import java.util.List;

import ui.OnBidRemovedListener;

/** The bids of a board: the confirm dialog's rows, each with a delete that removes its bid. */
public final class BetListAdapter extends ConfirmAdapter {
    public final OnBidRemovedListener listener;

    public BetListAdapter(List<String> numbers, List<String> amounts, List<String> types, OnBidRemovedListener listener) {
        super(numbers, amounts, types);
        this.listener = listener;
    }

    @Override
    public ConfirmViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // bet_list_item must contain the number, amount and type ids that ConfirmViewHolder looks
        // up, plus delete.
        return new ConfirmViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.bet_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ConfirmViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // The position is read when tapped, not when bound, so after earlier rows are removed it
        // still names this row; it can be RecyclerView.NO_POSITION (-1) while the row is being
        // removed.
        holder.itemView.findViewById(R.id.delete).setOnClickListener(v -> listener.onBidRemoved(holder.getAdapterPosition()));
    }
}
