// Stands in for a library internal that no package serves: media3-ui PlayerControlView (R8 name), with the members the decompiled click lambdas touch.
package androidx.media3.ui;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import media.Player;

public class c_2 extends FrameLayout {
    /** player */
    public Player x0;
    /** settingsWindow */
    public PopupWindow A;
    /** settingsAdapter */
    public SettingsAdapter v;
    /** settingsButton */
    public View P;
    /** playbackSpeedAdapter */
    public Object w;
    /** audioTrackSelectionAdapter */
    public a_2 y;

    public c_2(Context context) {
        super(context);
    }

    /** displaySettingsWindow(adapter, anchor) */
    public void e(Object adapter, View anchor) {
    }

    /** Accessor for onFullScreenButtonClicked. */
    public static void a(c_2 view) {
    }

    /** SettingsAdapter: its sub-texts, one a row. */
    public static class SettingsAdapter {
        public String[] u;
    }

    /** AudioTrackSelectionAdapter */
    public static class a_2 {
        public c_2 this$0$;
    }

    /** SettingViewHolder */
    public static class f_2 {
        public c_2 this$0;

        /** getBindingAdapterPosition() */
        public int c() {
            return 0;
        }
    }

    /** TextTrackSelectionAdapter */
    public static class i_2 {
        public c_2 this$0$;
    }
}
