/*
 * Shows today's starline results as rows of slot name and result, taken by position from two
 * parallel lists supplied by the caller. The adapter keeps references to those lists, so later
 * changes show once it is notified. The count follows names, so results must be at least as long.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.anytime777.online.R;

import java.util.ArrayList;

/** Today's starline results: slot name and result. */
public class StarlineResultAdapter extends RecyclerView.Adapter<StarlineResultAdapter.ResultHolder> {
    public final ArrayList<String> names, results;

    public StarlineResultAdapter(ArrayList<String> names, ArrayList<String> results) {
        this.names = names;
        this.results = results;
    }

    @Override
    public ResultHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ResultHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.starline_result_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ResultHolder holder, int position) {
        holder.name.setText(names.get(position));
        holder.result.setText(results.get(position));
    }

    @Override
    public int getItemCount() {
        return names.size();
    }

    public static class ResultHolder extends RecyclerView.ViewHolder {
        public final TextView name, result;

        /**
         * The two text views are looked up once per holder, so binding only sets text.
         */
        public ResultHolder(View view) {
            super(view);
            name = view.findViewById(R.id.name);
            result = view.findViewById(R.id.result);
        }
    }
}
