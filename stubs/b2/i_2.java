// Stands in for a library internal that no package serves: media3-exoplayer video.VideoFrameReleaseHelper (R8 name).
package b2;

import android.view.Display;

public class i_2 {
    /** vsyncDurationNs */
    public long k;
    /** vsyncOffsetNs */
    public long l;

    /** DisplayHelper */
    public static class c_2 {
        /** DisplayHelper.Listener */
        public interface a_2 {
            /** onDefaultDisplayChanged(display) */
            void f(Display display);
        }
    }
}
