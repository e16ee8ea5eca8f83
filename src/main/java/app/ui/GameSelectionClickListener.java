/*
 * Opens the game selection screen for the market at a fixed adapter position. It passes the
 * market's name, open flag, betting flag, open and close times, and a combined timing string.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.evveza.androidmatkaa.GameSelection;

public final class GameSelectionClickListener implements View.OnClickListener {
    public final MarketAdapter adapter;
    public final int position;

    public GameSelectionClickListener(MarketAdapter marketAdapter, int position) {
        this.adapter = marketAdapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // All five adapter lists must have an entry at position. With open "10:00" and close
        // "11:30", the timing extra is "10:00-11:30".
        adapter.context.startActivity(new Intent(adapter.context, GameSelection.class).putExtra("market", adapter.names.get(this.position)).putExtra("is_open", adapter.marketOpenFlags.get(this.position)).putExtra("is_close", adapter.bettingFlags.get(this.position)).putExtra("open_time", adapter.openTimes.get(this.position)).putExtra("close_time", adapter.closeTimes.get(this.position)).putExtra("timing", adapter.openTimes.get(this.position) + "-" + adapter.closeTimes.get(this.position)));
    }
}
