/*
 * Lists starline slots from parallel lists read by position: name, result, open state, time and
 * market. Each bind writes the texts and colours the status green or red by whether the open state
 * is exactly "1". It also sets a click that either opens the games screen with the slot's market
 * and timing or toasts that betting is closed. The row count follows names, so every other list
 * needs at least as many entries.
 */
package app.ui;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.anytime777.online.R;
import com.evveza.androidmatkaa.starline_games;
import com.evveza.androidmatkaa.starline_timings;

import java.util.ArrayList;

/** The starline slots: name, time and result; an open slot opens its games, a closed one says so. */
public class StarlineGameAdapter extends RecyclerView.Adapter<StarlineGameAdapter.SlotHolder> {
    public final starline_timings context;
    public final ArrayList<String> markets, names, openStates, times, results;

    public StarlineGameAdapter(starline_timings context, ArrayList<String> markets, ArrayList<String> names, ArrayList<String> openStates, ArrayList<String> times, ArrayList<String> results) {
        this.context = context;
        this.markets = markets;
        this.names = names;
        this.openStates = openStates;
        this.times = times;
        this.results = results;
    }

    @Override
    public SlotHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SlotHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.starline_game_item, parent, false));
    }

    @Override
    public void onBindViewHolder(SlotHolder holder, int position) {
        // Any value other than "1", such as "0", counts as closed.
        boolean open = openStates.get(position).equals("1");
        holder.name.setText(names.get(position));
        holder.result.setText(results.get(position));
        holder.status.setText(open ? "Betting is running" : "Betting closed");
        holder.status.setTextColor(context.getResources().getColor(open ? R.color.md_green_800 : R.color.md_red_600));
        // The listener captures this bind's position and open state, and a later rebind of the
        // holder replaces it with fresh values.
        holder.itemView.setOnClickListener(v -> {
            if (open) {
                // The games screen receives the slot's market and its time as the timing extra.
                context.startActivity(new Intent(context, starline_games.class).putExtra("market", markets.get(position)).putExtra("timing", times.get(position)));
            } else {
                // For example, a closed slot whose time is "10:00 AM" toasts "Betting is closed
                // for 10:00 AM".
                Toast.makeText(context, "Betting is closed for " + times.get(position), Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public int getItemCount() {
        return names.size();
    }

    public static class SlotHolder extends RecyclerView.ViewHolder {
        public final TextView name, result, status;

        public SlotHolder(View view) {
            super(view);
            name = view.findViewById(R.id.name);
            result = view.findViewById(R.id.result);
            status = view.findViewById(R.id.status);
        }
    }
}
