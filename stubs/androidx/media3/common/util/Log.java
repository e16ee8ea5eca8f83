// Stands in for media3-common's Log, for the display helper merged into ResponseDispatcher; no screen of the app reaches it.
package androidx.media3.common.util;

public class Log {
    public static void w(String tag, String message) {
        android.util.Log.w(tag, message);
    }
}
