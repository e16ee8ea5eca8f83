// Stands in for media3-common's Util, for the FLAC seeker merged into MultiCallback; no screen of the app reaches it.
package androidx.media3.common.util;

public class Util {
    public static long constrainValue(long value, long min, long max) {
        return Math.max(min, Math.min(value, max));
    }
}
