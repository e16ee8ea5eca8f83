// Stands in for a library internal that no package serves: androidx.core ViewCompat (R8 name): its package-private unhandled-key-event members.
package app.listeners;

import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.View;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class e0_2 {
    /** dispatchUnhandledKeyEventBeforeCallback(view, event) */
    public static boolean c(View view, KeyEvent event) {
        return false;
    }

    /** ViewCompat.UnhandledKeyEventManager */
    public static class m_2 {
        /** sViewsWithListeners */
        public static final ArrayList<WeakReference<View>> d = new ArrayList<>();
        /** mCapturedKeys */
        public SparseArray<WeakReference<View>> b;
        /** mLastDispatchedPreViewKeyEvent */
        public WeakReference<KeyEvent> c;

        /** onUnhandledKeyEvent(view, event) */
        public static boolean b(View view, KeyEvent event) {
            return false;
        }
    }
}
