/*
 * Shows three parallel string lists as rows, one per index, using confirm_item. The constructor
 * stores the caller's lists themselves, so the row count tracks numbers. BetListAdapter reuses
 * this binding with its own layout.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.anytime777.online.R;

import java.util.List;

/** The read-only bid rows of the bet_confirm dialog: number, amount and type of each index. */
public class ConfirmAdapter extends RecyclerView.Adapter<ConfirmAdapter.ConfirmViewHolder> {
    /**
     * Read by index together, so amounts and types need at least as many entries as numbers.
     */
    public final List<String> numbers, amounts, types;

    public ConfirmAdapter(List<String> numbers, List<String> amounts, List<String> types) {
        this.numbers = numbers;
        this.amounts = amounts;
        this.types = types;
    }

    @Override
    public ConfirmViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Subclasses may inflate another layout, as long as it holds the number, amount and type
        // ids.
        return new ConfirmViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.confirm_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ConfirmViewHolder holder, int position) {
        holder.number.setText(numbers.get(position));
        holder.amount.setText(amounts.get(position));
        holder.type.setText(types.get(position));
    }

    @Override
    public int getItemCount() {
        // Only numbers sets the count; a shorter amounts or types list makes onBindViewHolder
        // throw IndexOutOfBoundsException.
        return numbers.size();
    }

    /**
     * Looks up the three text views once per inflated row, so binding only sets their text.
     */
    public static final class ConfirmViewHolder extends RecyclerView.ViewHolder {
        public final TextView number, amount, type;

        public ConfirmViewHolder(View view) {
            super(view);
            number = view.findViewById(R.id.number);
            amount = view.findViewById(R.id.amount);
            type = view.findViewById(R.id.type);
        }
    }
}
