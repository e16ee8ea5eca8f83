/*
 * Fills a RecyclerView with chat messages shown as text, image, audio or video rows, and plays one
 * audio message at a time. Binding hides all four row layouts, then shows the one that matches the
 * item, placed left or right from the "is_admin" preference and the item's isSent flag. Audio
 * state is shared across the whole adapter: mediaPlayer, playingPosition and selectedHolder, the
 * holder tied to the player. A tap on a holder's play button switches or toggles the player and
 * then calls updatePlayback. That call drives a loop of 1845 handler messages every 100 ms that
 * moves the seek bar while audio plays.
 */
package app.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.anytime777.online.R;

import java.io.IOException;
import java.util.ArrayList;

public final class ChatAdapter extends RecyclerView.Adapter<ChatAdapter.ChatViewHolder> implements Handler.Callback {

    public final Context context;
    /**
     * Replaced by the list given to the constructor. Rows are read from it by position and
     * getItemCount is its size, so a change needs a notify call before it shows.
     */
    public ArrayList<ChatMessage> items = new ArrayList<>();
    /**
     * Null until the first audio tap; each new audio message gets a fresh player after the old one
     * is released.
     */
    public MediaPlayer mediaPlayer;
    /**
     * Starts at -1, which matches no adapter position, so the first audio tap always takes the
     * new-message branch.
     */
    public int playingPosition; // Track the currently playing position
    /**
     * The holder whose seek bar and button the tick loop drives; binding the playing position
     * reassigns it, since recycled holders move between rows.
     */
    public ChatViewHolder selectedHolder;
    /**
     * Built with this adapter as its callback, so delayed messages come back to handleMessage on
     * the thread that created the adapter.
     */
    public final Handler handler;

    @Override
    public ChatViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        return new ChatViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.chat_item, parent, false));
    }

    public ChatAdapter(final Context context, final ArrayList<ChatMessage> items) {
        this.context = context;
        this.items = items;
        this.playingPosition = -1;
        this.handler = new Handler(this);
    }

    @Override
    public void onBindViewHolder(final ChatViewHolder chatViewHolder, final int position) {
        SharedPreferences preferences = context.getSharedPreferences("cuevasoft", Context.MODE_PRIVATE);
        // Example: for an admin (is_admin 1) a sent message sits right and a received one left;
        // for anyone else it is the other way round, sent left and received right.
        int gravity = preferences.getInt("is_admin", 0) == 1 ? (items.get(position).isSent ? Gravity.RIGHT : Gravity.LEFT) : (items.get(position).isSent ? Gravity.LEFT : Gravity.RIGHT);
        chatViewHolder.parentLayout.setGravity(gravity);

        // Holders are reused, so every layout is hidden first; otherwise a holder that showed an
        // image before would keep it beside the new content.
        chatViewHolder.audioLayout.setVisibility(View.GONE);
        chatViewHolder.imageLayout.setVisibility(View.GONE);
        chatViewHolder.messageLayout.setVisibility(View.GONE);
        chatViewHolder.videoLayout.setVisibility(View.GONE);

        // A non-empty message other than the literal "file" is a text row. Otherwise type decides,
        // and a type other than image, audio or video leaves all four layouts hidden.
        if (!items.get(position).message.isEmpty() && !items.get(position).message.equals("file"))
        {
            chatViewHolder.messageLayout.setVisibility(View.VISIBLE);
            chatViewHolder.timeText.setText(items.get(position).time);
            chatViewHolder.messageText.setText(items.get(position).message);
        } else {
            if (items.get(position).type.equals("image"))
            {
                chatViewHolder.imageLayout.setVisibility(View.VISIBLE);
                chatViewHolder.imageTimeText.setText(items.get(position).time);

                // The position is fixed at bind time; a later bind replaces this listener with a
                // new one.
                chatViewHolder.imageLayout.setOnClickListener(new ImageClickListener(this, position));
                // The image URL is BASE_URL plus the item's filePath, and ProgressTarget gets the
                // load events for this row's progress bar.
                com.bumptech.glide.Glide
                        .with(context)
                        .load(BetUtils.BASE_URL + items.get(position).filePath)
                        .listener(new ProgressTarget(chatViewHolder.imageLoadingBar))// Apply the custom target for loading
                        .into(chatViewHolder.imageAttachment);
            }
            else if (items.get(position).type.equals("audio"))
            {
                chatViewHolder.audioLayout.setVisibility(View.VISIBLE);
                chatViewHolder.audioTimeText.setText(items.get(position).time);
                chatViewHolder.runningTimeText.setText(items.get(position).runningTime);

                // Check if the current audio message is the one being played
                if (position == playingPosition) {
                    selectedHolder = chatViewHolder; // Update the selected holder
                    updatePlayback(); // Update playback state (progress bar, button, etc.)
                }
                else { // Reset the display (if previously playing)
                    resetAudioHolder(chatViewHolder);
                }
            }
            else if(items.get(position).type.equals("video"))
            {
                chatViewHolder.videoLayout.setVisibility(View.VISIBLE);

                chatViewHolder.videoLayout.setOnClickListener(new VideoClickListener(this, position));
                chatViewHolder.videoTimeText.setText(items.get(position).time);
                // Glide draws BASE_URL plus videoPath into an image view; taps on the row go to
                // VideoClickListener.
                com.bumptech.glide.Glide
                        .with(context)
                        .load(BetUtils.BASE_URL + items.get(position).videoPath)
                        .into(chatViewHolder.videoAttachment);
            }
        }
    }

    /**
     * The 1845 ticks only update selectedHolder, so they are removed only when that holder is
     * reset. Any holder passed in gets a disabled, zeroed seek bar and the play icon.
     */
    public void resetAudioHolder(ChatViewHolder holder) {
        if (holder == selectedHolder)
        {
            handler.removeMessages(1845);
        }
        holder.progressBar.setEnabled(false);
        holder.progressBar.setProgress(0);
        holder.playPauseButton.setImageResource(R.drawable.playico);
    }

    /**
     * Needs selectedHolder and mediaPlayer to be non-null. The seek bar takes the player's
     * position in milliseconds. While the player is playing, one tick is queued 100 ms ahead;
     * otherwise pending ticks are removed and the play icon is shown.
     */
    public void updatePlayback() {
        selectedHolder.progressBar.setProgress(mediaPlayer.getCurrentPosition());
        selectedHolder.progressBar.setEnabled(true);
        if (mediaPlayer.isPlaying())
        {
            handler.sendEmptyMessageDelayed(1845, 100);
            selectedHolder.playPauseButton.setImageResource(R.drawable.pauseico);
        }
        else
        {
            handler.removeMessages(1845);
            selectedHolder.playPauseButton.setImageResource(R.drawable.playico);
        }
    }

    @Override
    public boolean handleMessage(Message message) {
        if (message.what != 1845)
            return false;
        selectedHolder.progressBar.setProgress(mediaPlayer.getCurrentPosition());
        handler.sendEmptyMessageDelayed(1845, 100);
        return true;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Inner class, so it reads and writes the adapter's player, playingPosition and selectedHolder
     * directly.
     */
    public final class ChatViewHolder extends RecyclerView.ViewHolder  implements
            View.OnClickListener,
            SeekBar.OnSeekBarChangeListener, View.OnLongClickListener {
        public final TextView messageText, timeText,imageTimeText, audioTimeText;
        public ImageView playPauseButton;
        public final LinearLayout parentLayout,imageLayout,audioLayout,messageLayout,videoLayout;
        public final android.widget.ImageView imageAttachment,videoAttachment;
        public final ProgressBar imageLoadingBar;
        public final SeekBar progressBar;
        public final TextView videoTimeText,runningTimeText;

        public ChatViewHolder(View view)
        {
            super(view);
            imageLoadingBar = view.findViewById(R.id.imageLoadingProgressBar);
            messageText = view.findViewById(R.id.messageTextView);
            parentLayout = view.findViewById(R.id.parentView);

            imageLayout = view.findViewById(R.id.imgView);
            audioLayout = view.findViewById(R.id.audioView);

            timeText = view.findViewById(R.id.time_text);
            imageTimeText = view.findViewById(R.id.time_image);
            audioTimeText = view.findViewById(R.id.time_audio);

            imageAttachment = view.findViewById(R.id.imageAttachmentImageView);
            videoAttachment = view.findViewById(R.id.videoAttachmentImageView);
            messageLayout = view.findViewById(R.id.msgView);
            playPauseButton = view.findViewById(R.id.ivPlayPause);

            videoTimeText = view.findViewById(R.id.video_time);
            videoLayout = view.findViewById(R.id.videoView);
            runningTimeText = view.findViewById(R.id.running_time);
            progressBar = view.findViewById(R.id.sbProgress);

            progressBar.setOnSeekBarChangeListener(this);
            playPauseButton.setOnClickListener(this);
            playPauseButton.setOnLongClickListener(this);
            playPauseButton = view.findViewById(R.id.ivPlayPause);
        }

        @Override
        public void onClick(View view) {
            Log.e("play","0");
            if (getAdapterPosition() == playingPosition)
            { // Same audio message clicked, handle pause/resume
                Log.e("play","1");
                if (mediaPlayer.isPlaying())
                {
                    Log.e("play","2");
                    mediaPlayer.pause();
                }
                else {
                    Log.e("play","3");
                    mediaPlayer.start();
                }
            }
            else
            { // New audio message clicked, play it
                Log.e("play","4");
                playingPosition = getAdapterPosition(); // Update playing position
                if (mediaPlayer != null) {
                    Log.e("play","5");
                    if (selectedHolder != null) {
                        Log.e("play","6");
                        resetAudioHolder(selectedHolder); // Reset the previous holder
                    }
                    mediaPlayer.release();
                }

                selectedHolder = this;
                try {
                    Log.e("play","7");
                    playAudio();
                } catch (IOException e) {
                    // An IOException from setDataSource is rethrown unchecked, so it leaves the
                    // click handler rather than being shown to the user.
                    throw new RuntimeException(e);
                }
            }
            updatePlayback(); // Update the holder's UI based on playback state
        }

        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            // setProgress from the tick loop arrives here with fromUser false, so it never feeds
            // back into seekTo.
            if (fromUser) mediaPlayer.seekTo(progress); // Seek to new position if fromUser is true
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
        }

        @Override
        public boolean onLongClick(View view) {
            // Returning true consumes the long press, so no click follows it.
            return true;
        }

        /**
         * Reads the URL at playingPosition, so onClick must set that first. prepareAsync returns
         * at once, and the prepared and completion listeners receive this holder for the later
         * events.
         */
        public void playAudio() throws IOException {
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mediaPlayer.setDataSource(BetUtils.BASE_URL + items.get(playingPosition).filePath);
            mediaPlayer.prepareAsync();
            mediaPlayer.setOnPreparedListener(new PlayerPreparedListener(this));
            mediaPlayer.setOnCompletionListener(new PlayerCompletionListener(this));
        }
    }
}
