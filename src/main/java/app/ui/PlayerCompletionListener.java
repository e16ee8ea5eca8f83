package app.ui;

import android.media.MediaPlayer;

/** Resets a chat audio row when its clip ends; the playing position stays, so a tap replays it. */
public class PlayerCompletionListener implements MediaPlayer.OnCompletionListener {
    public final ChatAdapter.ChatViewHolder holder;

    public PlayerCompletionListener(ChatAdapter.ChatViewHolder holder) {
        this.holder = holder;
    }

    /**
     * The adapter is looked up on the holder at completion time, so a rebound holder resets in
     * whichever adapter holds it now.
     */
    @Override
    public void onCompletion(MediaPlayer mp) {
        ((ChatAdapter) holder.getBindingAdapter()).resetAudioHolder(holder);
    }
}
