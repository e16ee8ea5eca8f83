package app.ui;

/** Plays a chat video in the player that handles its URL. */
public class VideoClickListener extends ImageClickListener {
    public VideoClickListener(ChatAdapter adapter, int position) {
        super(adapter, position);
    }

    /**
     * The position is fixed when the listener is made, so the item must still be at that index
     * when tapped.
     */
    @Override
    String path() {
        return adapter.items.get(position).videoPath;
    }
}
