// Stands in for media3-exoplayer's VideoFrameReleaseHelper, for the display listener merged into ResponseDispatcher; no screen of the app reaches it.
package androidx.media3.exoplayer.video;

import android.view.Display;

public class VideoFrameReleaseHelper {
    public long vsyncDurationNs;
    public long vsyncOffsetNs;

    public static class DisplayHelper {
        public interface Listener {
            void onDefaultDisplayChanged(Display display);
        }
    }
}
