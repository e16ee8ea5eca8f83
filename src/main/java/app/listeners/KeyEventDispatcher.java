package app.listeners;

import android.annotation.SuppressLint;
import android.app.ActionBar;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Build;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;

import com.anytime777.online.R;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;

/** A class for key dispatch related util methods corresponding to key-related methods in Activity */
@SuppressWarnings("unchecked")
public final class KeyEventDispatcher {

    /**
     * menuKeyMethodFetched and keyListenerFieldFetched record that a reflective lookup was tried, so
     * each lookup runs once per process even when it fails. menuKeyMethod and keyListenerField hold
     * the result, which stays null if not found.
     */
    public static boolean menuKeyMethodFetched;
    public static Method menuKeyMethod;
    public static boolean keyListenerFieldFetched;
    public static Field keyListenerField;

    /**
     * Replicates the unhandled key event tracking of Android versions before P, which keeps the
     * views that captured a key in the tag map.
     *
     * @param v - View receiving the event
     * @param event - Event to dispatch
     * @return - Whether a view had captured the event's key
     */
    @SuppressWarnings("ReferenceEquality")
    public static boolean dispatchBeforeHierarchy(View v, KeyEvent event) {
        if (Build.VERSION.SDK_INT < 28) {
            ArrayList<WeakReference<View>> keyViewReferences =
                    ViewCompat.UnhandledKeyEventManager.sViewsWithListeners;
            ViewCompat.UnhandledKeyEventManager manager =
                    (ViewCompat.UnhandledKeyEventManager) v.getTag(R.id.tag_unhandled_key_event_manager);
            if (manager == null) {
                manager = new ViewCompat.UnhandledKeyEventManager();
                v.setTag(R.id.tag_unhandled_key_event_manager, manager);
            }

            Reference<KeyEvent> lastDispatchedEventRef = manager.mLastDispatchedPreViewKeyEvent;
            // Events are compared by identity. The same KeyEvent arriving a second time through
            // another view is not processed again.
            if (lastDispatchedEventRef == null || lastDispatchedEventRef.get() != event) {
                manager.mLastDispatchedPreViewKeyEvent = new WeakReference<>(event);

                if (manager.mCapturedKeys == null) {
                    manager.mCapturedKeys = new SparseArray<>();
                }

                SparseArray<WeakReference<View>> unhandledKeyEvents = manager.mCapturedKeys;
                WeakReference<View> keyViewRef = null;
                // On key up the entry is removed, so the capture ends with the release. Down
                // events only look the entry up.
                if (event.getAction() == KeyEvent.ACTION_UP) {
                    int index = unhandledKeyEvents.indexOfKey(event.getKeyCode());
                    if (index >= 0) {
                        keyViewRef = unhandledKeyEvents.valueAt(index);
                        unhandledKeyEvents.removeAt(index);
                    }
                }
                if (keyViewRef == null) {
                    // for down or "untracked" key events, probe the map
                    keyViewRef = unhandledKeyEvents.get(event.getKeyCode());
                }

                if (keyViewRef != null) {
                    View keyView = keyViewRef.get();
                    if (keyView != null && keyView.isAttachedToWindow()) {
                        ViewCompat.UnhandledKeyEventManager.onUnhandledKeyEvent(keyView, event);
                    }
                    // Returns true once a capture is found, even if the captured view is gone or
                    // detached. The event then counts as consumed.
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * A substitute of {@link Window.Callback#dispatchKeyEvent}.
     *
     * <p>This method ensures the given key event being dispatched to a view hierarchy with the same
     * precedence as onKey events dispatched to a Dialog, Activity, or the root ViewGroup.
     */
    @SuppressLint("LambdaLast")
    public static boolean dispatchKeyEvent(
            Component component,
            View rootView,
            Window.Callback callback,
            KeyEvent event) {
        if (component == null) {
            // Return false by default if the component is null.
            return false;
        }

        // From API 28 the platform does this tracking itself, so the component handles the event
        // directly.
        if (Build.VERSION.SDK_INT >= 28) {
            return component.superDispatchKeyEvent(event);
        }

        if (callback instanceof Activity) {
            Activity activity = (Activity) callback;
            // first try Activity#onKeyDown and Window.superDispatchKeyEvent
            activity.onUserInteraction();
            Window win = activity.getWindow();
            if (win.hasFeature(Window.FEATURE_ACTION_BAR)) {
                final ActionBar actionBar = activity.getActionBar();
                // The menu key goes first to the action bar's onMenuKeyEvent, called by
                // reflection. A missing method or a null result means not handled.
                if (event.getKeyCode() == KeyEvent.KEYCODE_MENU && actionBar != null) {
                    if (!menuKeyMethodFetched) {
                        try {
                            KeyEventDispatcher.menuKeyMethod =
                                    actionBar.getClass().getMethod("onMenuKeyEvent", KeyEvent.class);
                        } catch (NoSuchMethodException e) {
                            // no-op
                        }
                        menuKeyMethodFetched = true;
                    }
                    boolean handled = false;
                    if (KeyEventDispatcher.menuKeyMethod != null) {
                        try {
                            Object result = KeyEventDispatcher.menuKeyMethod.invoke(actionBar, event);
                            if (result != null) {
                                handled = (boolean) result;
                            }
                        } catch (IllegalAccessException | InvocationTargetException e) {
                            // no-op
                        }
                    }
                    if (handled) {
                        return true;
                    }
                }
            }

            if (win.superDispatchKeyEvent(event)) {
                return true;
            }

            View decor = win.getDecorView();
            // Unhandled-key listeners on the decor view get the event before the Activity's own
            // key callbacks.
            if (ViewCompat.dispatchUnhandledKeyEventBeforeCallback(decor, event)) {
                return true;
            }

            // Last step: the event is dispatched to the Activity's KeyEvent.Callback methods. The
            // decor's dispatcher state is passed so long presses are tracked; it is null when
            // there is no decor.
            return event.dispatch(
                    activity,
                    decor != null ? decor.getKeyDispatcherState() : null,
                    activity);
        } else if (callback instanceof Dialog) {
            // first try Dialog#onKeyDown and Window.superDispatchKeyEvent
            Dialog dialog = (Dialog) callback;

            if (!keyListenerFieldFetched) {
                try {
                    // Dialog has no getter for its key listener, so the private field is read by
                    // reflection. If the field is absent, the listener step is skipped.
                    keyListenerField = Dialog.class.getDeclaredField("mOnKeyListener");
                    keyListenerField.setAccessible(true);
                } catch (NoSuchFieldException e) {
                    // no-op
                }
                keyListenerFieldFetched = true;
            }

            DialogInterface.OnKeyListener listener = null;
            if (keyListenerField != null) {
                try {
                    listener = (DialogInterface.OnKeyListener) keyListenerField.get(dialog);
                } catch (IllegalAccessException e) {
                    // no-op
                }
            }

            if (listener != null && listener.onKey(dialog, event.getKeyCode(), event)) {
                return true;
            }

            Window win = dialog.getWindow();
            if (win.superDispatchKeyEvent(event)) {
                return true;
            }

            View decor = win.getDecorView();
            if (ViewCompat.dispatchUnhandledKeyEventBeforeCallback(decor, event)) {
                return true;
            }

            return event.dispatch(
                    dialog,
                    decor != null ? decor.getKeyDispatcherState() : null,
                    dialog);
        } else if ((rootView != null
                        && ViewCompat.dispatchUnhandledKeyEventBeforeCallback(rootView, event))
                || component.superDispatchKeyEvent(event)) {
            return true;
        }

        return false;
    }

    public interface Component {
        boolean superDispatchKeyEvent(KeyEvent event);
    }

}
