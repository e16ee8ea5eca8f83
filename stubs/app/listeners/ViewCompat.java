// Stands in for androidx.core's ViewCompat: the package-private unhandled-key-event members that KeyEventDispatcher touches, which the library doesn't expose.
package app.listeners;

import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.View;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class ViewCompat {
    public static boolean dispatchUnhandledKeyEventBeforeCallback(View view, KeyEvent event) {
        return false;
    }

    public static class UnhandledKeyEventManager {
        public static final ArrayList<WeakReference<View>> sViewsWithListeners = new ArrayList<>();
        public SparseArray<WeakReference<View>> mCapturedKeys;
        public WeakReference<KeyEvent> mLastDispatchedPreViewKeyEvent;

        public static boolean onUnhandledKeyEvent(View view, KeyEvent event) {
            return false;
        }
    }
}
