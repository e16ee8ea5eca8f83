/*
 * Lists the Delhi markets from two parallel lists, a name and a timing per index. Each bind
 * attaches a GameLaunchClickListener that is given this adapter and the row's position, so a tap
 * can launch that market's games.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.anytime777.online.R;

import java.util.ArrayList;

/** The Delhi jodi markets: name and timing; a row opens the market's games (GameLaunchClickListener). */
public class DelhiMarketAdapter extends RecyclerView.Adapter<DelhiMarketAdapter.MarketHolder> {
    public final Context context;
    public final ArrayList<String> markets;
    /**
     * Declared as a raw ArrayList although the constructor takes strings, so each read is cast
     * back to String in onBindViewHolder.
     */
    public final ArrayList timings;

    public DelhiMarketAdapter(Context context, ArrayList<String> markets, ArrayList<String> timings) {
        this.context = context;
        this.markets = markets;
        this.timings = timings;
    }

    @Override
    public MarketHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MarketHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.delhi_market_item, parent, false));
    }

    @Override
    public void onBindViewHolder(MarketHolder holder, int position) {
        holder.name.setText(markets.get(position));
        // The cast matches the ArrayList<String> passed to the constructor; timings must be at
        // least as long as markets.
        holder.timing.setText((String) timings.get(position));
        // A new listener is made on each bind and holds the position of that bind.
        holder.itemView.setOnClickListener(new GameLaunchClickListener(this, position));
    }

    @Override
    public int getItemCount() {
        // The count comes from markets alone.
        return markets.size();
    }

    public static class MarketHolder extends RecyclerView.ViewHolder {
        public final TextView name, timing;

        public MarketHolder(View view) {
            super(view);
            name = view.findViewById(R.id.name);
            timing = view.findViewById(R.id.timing);
        }
    }
}
