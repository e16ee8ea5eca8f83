package app.ui;

import android.media.MediaPlayer;

/** Starts a chat audio clip once it is prepared, and shows its progress and pause icon. */
public class PlayerPreparedListener implements MediaPlayer.OnPreparedListener {
    public final ChatAdapter.ChatViewHolder holder;

    public PlayerPreparedListener(ChatAdapter.ChatViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        // Both the bar's max and the player's position are in milliseconds, so later progress
        // updates line up with this max.
        holder.progressBar.setMax(mp.getDuration());
        mp.start();
        ((ChatAdapter) holder.getBindingAdapter()).updatePlayback();
    }
}
