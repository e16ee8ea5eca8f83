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

    /** The attachment's path on the server. */
    String path() {
        // The path is read at click time from the adapter's list, so the position must still point
        // to the same message.
        return adapter.items.get(position).filePath;
    }

    @Override
    public void onClick(View view) {
        Uri uri = Uri.parse(BetUtils.BASE_URL + path());
        // NEW_TASK lets a context that is not an Activity start the viewer. With no app to handle
        // the URL, this throws ActivityNotFoundException.
        adapter.context.startActivity(new Intent(Intent.ACTION_VIEW, uri).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
