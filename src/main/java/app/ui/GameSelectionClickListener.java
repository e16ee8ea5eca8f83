package app.ui;

import android.content.Intent;
import android.view.View;

import com.evveza.androidmatkaa.GameSelection;

/**
 * Opens game selection for one market, passing its name, open and close flags, and times.
 */
public final class GameSelectionClickListener implements View.OnClickListener {
    public final MarketAdapter adapter;
    public final int position;

    public GameSelectionClickListener(MarketAdapter marketAdapter, int i) {
        this.adapter = marketAdapter;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        MarketAdapter marketAdapter = this.adapter;
        // The timing extra joins the open and close times with "-", for example "10:00-12:00".
        // Every adapter list must have an entry at position.
        marketAdapter.context.startActivity(new Intent(marketAdapter.context, GameSelection.class).putExtra("market", (String) marketAdapter.names.get(this.position)).putExtra("is_open", marketAdapter.marketOpenFlags.get(this.position)).putExtra("is_close", marketAdapter.bettingFlags.get(this.position)).putExtra("open_time", (String) marketAdapter.openTimes.get(this.position)).putExtra("close_time", (String) marketAdapter.closeTimes.get(this.position)).putExtra("timing", ((String) marketAdapter.openTimes.get(this.position)) + "-" + ((String) marketAdapter.closeTimes.get(this.position))));
    }
}
