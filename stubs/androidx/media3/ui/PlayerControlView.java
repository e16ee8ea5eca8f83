// Stands in for media3-ui's PlayerControlView, with the private members that the player-control clicks merged into the app's click listeners touch; no screen of the app reaches it.
package androidx.media3.ui;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import androidx.media3.common.Player;

public class PlayerControlView extends FrameLayout {
    public Player player;
    public PopupWindow settingsWindow;
    public SettingsAdapter settingsAdapter;
    public View settingsButton;
    public Object playbackSpeedAdapter;
    public AudioTrackSelectionAdapter audioTrackSelectionAdapter;

    public PlayerControlView(Context context) {
        super(context);
    }

    /**
     * Shows nothing, unlike media3's settings popup.
     */
    public void displaySettingsWindow(Object adapter, View anchor) {
    }

    public static void onFullScreenButtonClicked(PlayerControlView view) {
    }

    public static class SettingsAdapter {
        public String[] subTexts;
    }

    public static class AudioTrackSelectionAdapter {
        public PlayerControlView controlView;
    }

    public static class SettingViewHolder {
        public PlayerControlView controlView;

        /**
         * Always 0, unlike RecyclerView's bound position.
         */
        public int getBindingAdapterPosition() {
            return 0;
        }
    }

    public static class TextTrackSelectionAdapter {
        public PlayerControlView controlView;
    }
}
