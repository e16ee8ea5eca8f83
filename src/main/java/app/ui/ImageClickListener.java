package app.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/** Opens a chat image full screen in the viewer that handles its URL. */
public class ImageClickListener implements View.OnClickListener {
    public final ChatAdapter adapter;
    public final int position;

    public ImageClickListener(ChatAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        Uri uri = Uri.parse(BetUtils.BASE_URL + adapter.items.get(position).filePath);
        adapter.context.startActivity(new Intent(Intent.ACTION_VIEW, uri).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
