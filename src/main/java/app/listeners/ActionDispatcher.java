/*
 * Routes callbacks from Volley requests, Firebase tasks, activity results, Media3 listener sets
 * and the datatransport event store to one bound target, so one class stands in for many small
 * listeners. Each instance pairs an int kind with a target object. Callbacks that serve several
 * screens switch on kind and cast target to the type that kind expects, while single-purpose
 * callbacks cast target directly. A wrong pairing of kind and target therefore shows up as a
 * ClassCastException when the callback fires, not when the instance is built. Kind 17's completion
 * handler starts a chain of topic subscriptions that continues in ResponseDispatcher.
 */
package app.listeners;

import android.app.Activity;
import android.database.Cursor;
import android.widget.Toast;

import androidx.media3.common.Player;
import androidx.media3.common.util.ListenerSet;

import com.evveza.androidmatkaa.AllinOne;
import com.evveza.androidmatkaa.DelhiJodiMarkets;
import com.evveza.androidmatkaa.Notifications;
import com.evveza.androidmatkaa.Videos;
import com.evveza.androidmatkaa.WithdrawDetails;
import com.evveza.androidmatkaa.digit_based_jodi;
import com.evveza.androidmatkaa.earn;
import com.evveza.androidmatkaa.howot;
import com.evveza.androidmatkaa.played;
import com.evveza.androidmatkaa.splash;
import com.evveza.androidmatkaa.starline_timings;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.firebase.FirebaseApp;
import com.google.firebase.internal.DataCollectionConfigStorage;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.TopicsSubscriber;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ScheduledFuture;

import app.ui.AppState;
import app.ui.BetUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Shared implementation of several callback / listener interfaces. Each instance binds one
 * target object; {@code kind} selects which behaviour a callback runs.
 */
public final class ActionDispatcher implements ListenerSet.Event, p1.f_2.a_2, SynchronizationGuard.CriticalSection, SQLiteEventStore.Function, com.google.android.gms.tasks.OnSuccessListener, com.google.android.gms.tasks.OnCompleteListener,
        androidx.activity.result.ActivityResultCallback, com.android.volley.Response.ErrorListener, com.android.volley.Response.Listener {
    /**
     * Picks the branch in onActivityResult, onResponse and onComplete; any value without a case
     * there runs that method's default branch, so the target must then match the default's type.
     */
    public final int kind;
    /**
     * Object each callback casts and acts on; its required type depends on which callback fires
     * and, where a method switches, on kind.
     */
    public final Object target;

    /**
     * Stores both values as given; nothing tests that target fits kind until a callback runs and
     * casts it.
     */
    public ActionDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onActivityResult(java.lang.Object o) {
        // Kinds 7, 11 and 13 bind AllinOne, WithdrawDetails and digit_based_jodi targets; every
        // other kind expects a played target.
        switch (kind) {
            case 7: {
                final AllinOne allinOne = (AllinOne) target;
                final androidx.activity.result.ActivityResult result = (androidx.activity.result.ActivityResult) o;
                if (result.getResultCode() == Activity.RESULT_OK) {
                    Boolean flag = AppState.flag;
                }
                break;
            }
            case 11: {
                final WithdrawDetails withdrawDetails = (WithdrawDetails) target;
                final androidx.activity.result.ActivityResult result = (androidx.activity.result.ActivityResult) o;
                if (result.getResultCode() == Activity.RESULT_OK) {
                    Boolean flag = AppState.flag;
                }
                break;
            }
            case 13: {
                final digit_based_jodi digitBasedJodi = (digit_based_jodi) target;
                final androidx.activity.result.ActivityResult result = (androidx.activity.result.ActivityResult) o;
                if (result.getResultCode() == Activity.RESULT_OK) {
                    Boolean flag = AppState.flag;
                }
                break;
            }
            default: {
                final played playedScreen = (played) target;
                final androidx.activity.result.ActivityResult result = (androidx.activity.result.ActivityResult) o;
                if (result.getResultCode() == Activity.RESULT_OK) {
                    Boolean flag = AppState.flag;
                }
                break;
            }
        }
    }

    @Override
    public java.lang.Object apply(java.lang.Object input) {
        // Groups cursor rows into the map by the long in column 0. Each id maps to a set of
        // SQLiteEventStore.Metadata built from columns 1 and 2. An empty cursor leaves the map
        // unchanged.
        final Map map = (Map) target;
        // moveToNext returns false once it passes the last row, which ends the loop; it also moves
        // onto the first row before the first read.
        final Cursor cursor = (Cursor) input;
        while (cursor.moveToNext()) {
            long id = cursor.getLong(0);
            // id is boxed to a Long for both get and put, so rows sharing an id find the same set.
            // Example: rows (5,a,b) and (5,c,d) give map {5: {Metadata(a,b), Metadata(c,d)}}, and
            // a later row (7,e,f) adds key 7 with one entry.
            Set set = (Set) map.get(id);
            if (set == null) {
                set = new HashSet<>();
                map.put(id, set);
            }
            set.add(new SQLiteEventStore.Metadata(cursor.getString(1), cursor.getString(2)));
        }
        // Returns null; the grouped result lives only in the bound map, so the caller must keep
        // its own reference to that map.
        return null;
    }

    @Override
    public void invoke(java.lang.Object o) {
        // ListenerSet calls invoke once for each registered Player.Listener, passing the same
        // bound target object to every one of them.
        final j1.m0_2 config = (j1.m0_2) target;
        final Player.Listener listener = (Player.Listener) o;
        listener.d0(config);
    }

    @Override
    public void onResponse(java.lang.Object o) {
        // Volley delivers the body as a String. Kind 10 binds Videos, kind 14 binds earn and any
        // other kind binds a howot screen.
        final String response = (String) o;
        switch (kind) {
            case 10: {
                final Videos videos = (Videos) target;
                // The dialog is hidden before parsing, so it closes whether or not the body
                // parses.
                videos.progressDialog.hideDialog();

                try {
                    JSONObject obj = new JSONObject(response);
                    // getString throws JSONException when "content" is absent, which skips the
                    // WebView load and jumps to the catch block.
                    String htmlContent = obj.getString("content");


                    // Load the HTML into the WebView
                    videos.webView.loadDataWithBaseURL(null, htmlContent, "text/html", "utf-8", null);

                } catch (JSONException e) {
                    e.printStackTrace();
                    videos.progressDialog.hideDialog(); // Hide loading dialog
                    // The response is parsed again here. If only the "content" key was missing,
                    // this parse succeeds and the object goes to handleError. If the text is not
                    // JSON at all, this parse fails too and is only printed.
                    try {
                        JSONObject obj = new JSONObject(response);
                        BetUtils.handleError(videos,obj);
                    } catch (JSONException er) {
                        er.printStackTrace();
                    }
                }
                break;
            }

            case 14: {
                final earn earnScreen = (earn) target;
                earnScreen.progressDialog.hideDialog();

                try {
                    JSONObject obj = new JSONObject(response);
                    // The "data" value is set as plain text on a view, not loaded into a WebView
                    // as in the other two branches.
                    String htmlContent = obj.getString("data");

                    earnScreen.textView.setText(htmlContent);

                } catch (JSONException e) {
                    e.printStackTrace();
                    earnScreen.progressDialog.hideDialog(); // Hide loading dialog
                }
                break;
            }

            default: {
                final howot howot = (howot) target;
                howot.progressDialog.hideDialog();

                try {
                    JSONObject obj = new JSONObject(response);
                    // Same flow as kind 10, but the catch has no second parse, so a missing key or
                    // a non-JSON body only prints the stack trace.
                    String htmlContent = obj.getString("content");


                    // Load the HTML into the WebView
                    howot.webView.loadDataWithBaseURL(null, htmlContent, "text/html", "utf-8", null);

                } catch (JSONException e) {
                    e.printStackTrace();
                    howot.progressDialog.hideDialog(); // Hide loading dialog

                }
                break;
            }
        }
    }

    @Override
    public java.lang.Object execute() {

        // Runs as a SynchronizationGuard critical section; the null return is the whole result,
        // the reset of client health metrics is the only effect.
        Uploader uploader = (Uploader) target;
        uploader.clientHealthMetricsStore.resetClientMetrics();
        return null;
    }

    @Override 
    public void onErrorResponse(com.android.volley.VolleyError error) {
        // Handles every Volley failure for the Notifications screen the same way, with no kind
        // check: stack trace printed, loading dialog hidden, toast shown with the screen as its
        // context.
        final Notifications notifications = (Notifications) target;

        error.printStackTrace();
        notifications.loadingDialog.hideDialog();
        Toast.makeText(notifications, "Check your internet connection", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess(java.lang.Object task) {
        final FirebaseMessaging fm = (FirebaseMessaging) target;
        final TopicsSubscriber subscriber = (TopicsSubscriber) task;
        // An explicit setting on fm.autoInit decides. Only when it is null does the app-wide
        // collection flag decide. Topic sync starts only when the result is true.
        FirebaseMessaging.AutoInit autoInit = fm.autoInit;
        boolean enabled;
        // The autoInit lock is held across initialize and the read so both see one state; when the
        // fallback runs, the collectionConfig lock is taken inside it, giving the lock order
        // autoInit then collectionConfig.
        synchronized (autoInit) {
            autoInit.initialize();
            Boolean explicitSetting = autoInit.autoInitEnabled;
            if (explicitSetting != null) {
                enabled = explicitSetting;
            } else {
                // Fall back to the app-wide data collection setting
                FirebaseApp app = autoInit.messaging.firebaseApp;
                // checkNotDeleted throws if the FirebaseApp was deleted, which ends the callback
                // before any topic sync is considered.
                app.checkNotDeleted();
                DataCollectionConfigStorage collectionConfig = app.dataCollectionConfigStorage.get();
                synchronized (collectionConfig) {
                    enabled = collectionConfig.dataCollectionDefaultEnabled;
                }
            }
        }
        // Example: autoInitEnabled null with dataCollectionDefaultEnabled true gives true and sync
        // starts; autoInitEnabled false gives false whatever the app-wide flag holds.
        if (enabled) {
            subscriber.startTopicsSyncIfNecessary();
        }
    }

    @Override 
    public void onComplete(com.google.android.gms.tasks.Task task) {
        // No branch reads the task, so each runs whether the task succeeded, failed or was
        // cancelled.
        switch (kind) {
            // cancel(false) stops a pending run of the scheduled future but does not interrupt one
            // already executing.
            case 6: ((ScheduledFuture<?>) target).cancel(false); break;
            // apply queues the preference write asynchronously and returns without waiting for
            // disk.
            case 8: ((DelhiJodiMarkets) target).prefs.edit().putString("delhi","0").apply(); break;
            case 17: {
                final splash splashScreen = (splash) target;
                // The "all" flag is written before the next subscription is requested, so it stays
                // set even if that subscription later fails.
                splashScreen.preferences.edit().putString("all", "1").apply();

                // Registers ResponseDispatcher kind 28 on the task from subscribeToTopic("result").
                // Kind 28 falls to that class's default branch in onComplete, which writes "result"
                // and moves on to "starline".
                FirebaseMessaging.getInstance().subscribeToTopic("result").addOnCompleteListener( new ResponseDispatcher(28, splashScreen));
                break;
            }
            // Every kind other than 6, 8 and 17 expects a starline_timings target here.
            default: ((starline_timings) target).prefs.edit().putString("starline","0").apply(); break;
        }
    }
}
