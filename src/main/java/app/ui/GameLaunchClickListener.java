package app.ui;

import android.content.Intent;
import android.view.View;

import com.evveza.androidmatkaa.DelhiGames;

public final class GameLaunchClickListener implements View.OnClickListener {
    /**
     * The position is captured when the listener is created, but the market and timing are read
     * from the adapter's lists only at click time.
     */
    public GameLaunchClickListener(DelhiMarketAdapter marketAdapter, int position) {
        this.adapter = marketAdapter;
        this.position = position;
    }

    public final DelhiMarketAdapter adapter;
    public final int position;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // FLAG_ACTIVITY_NEW_TASK is needed because the adapter's context may not be an activity.
        adapter.context.startActivity(new Intent(adapter.context, DelhiGames.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("market", adapter.markets.get(this.position)).putExtra("timing", (String) adapter.timings.get(this.position)));
    }
}
