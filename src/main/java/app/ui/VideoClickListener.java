package app.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/** Plays a chat video in the player that handles its URL. */
public class VideoClickListener implements View.OnClickListener {
    public final ChatAdapter adapter;
    public final int position;

    public VideoClickListener(ChatAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        Uri uri = Uri.parse(BetUtils.BASE_URL + adapter.items.get(position).videoPath);
        adapter.context.startActivity(new Intent(Intent.ACTION_VIEW, uri).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
