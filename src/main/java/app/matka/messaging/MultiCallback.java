/*
 * Adapts one object to many callback interfaces from media playback, Firebase messaging, event
 * storage, Volley and activity results. Each instance pairs an integer kind with a target object.
 * Methods that switch on kind use it to pick which screen or type target is cast to. The other
 * methods always cast target to one fixed type and ignore kind. Both fields are final and set only
 * by the constructor, so one instance keeps a single behaviour for its whole life.
 */
package app.matka.messaging;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.BaseBundle;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import androidx.media3.common.Player;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.common.util.Util;
import androidx.media3.exoplayer.PlaybackInfo;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.extractor.BinarySearchSeeker;
import androidx.media3.extractor.FlacStreamMetadata;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evveza.androidmatkaa.CrossingJodi;
import com.evveza.androidmatkaa.DelhiGames;
import com.evveza.androidmatkaa.DelhiJodiMarkets;
import com.evveza.androidmatkaa.DepositHistory;
import com.evveza.androidmatkaa.MainActivity;
import com.evveza.androidmatkaa.Notifications;
import com.evveza.androidmatkaa.ResultHistory;
import com.evveza.androidmatkaa.SubmitIdea;
import com.evveza.androidmatkaa.chart_menu;
import com.evveza.androidmatkaa.deposit_money;
import com.evveza.androidmatkaa.earn;
import com.evveza.androidmatkaa.games;
import com.evveza.androidmatkaa.howot;
import com.evveza.androidmatkaa.ledger;
import com.evveza.androidmatkaa.login;
import com.evveza.androidmatkaa.my_bids;
import com.evveza.androidmatkaa.notice;
import com.evveza.androidmatkaa.rate;
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.firebase.messaging.GmsRpc;
import com.google.firebase.messaging.TopicOperation;
import com.google.firebase.messaging.TopicsSubscriber;

import java.io.IOException;
import java.util.ArrayList;

import app.ui.AppState;
import app.ui.BetUtils;
import app.ui.NotificationsAdapter;
import app.util.ListUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class MultiCallback implements ListenerSet.Event, BinarySearchSeeker.SeekTimestampConverter, SynchronizationGuard.CriticalSection, SQLiteEventStore.Function, com.google.android.gms.tasks.SuccessContinuation, com.google.android.gms.tasks.Continuation, androidx.activity.result.ActivityResultCallback, com.google.android.gms.tasks.OnCompleteListener,
        com.android.volley.Response.Listener, com.android.volley.Response.ErrorListener {
    /**
     * Selects the branch in onComplete, onErrorResponse, invoke and onActivityResult; any value
     * not listed in a switch falls to its default branch, which still casts target to a fixed
     * type.
     */
    public final int kind;
    /**
     * The object each callback acts on; every method casts it, so a target that does not match the
     * type expected for the chosen kind or method throws ClassCastException when the callback
     * fires.
     */
    public final Object target;

    public MultiCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    // Maps a time in microseconds to a position clamped to the valid range.
    @Override
    public final long timeUsToTargetTime(long timeUs) {
        // The multiplication comes before the division so that only the final fractional sample is
        // truncated, not the seconds; this method ignores kind and always needs FLAC metadata as
        // target.
        FlacStreamMetadata metadata = (FlacStreamMetadata) this.target;
        // Scales microseconds by metadata.sampleRate units per second, then clamps to
        // [0, totalSamples - 1]; for example 2,500,000 us with a sampleRate of 44100 gives 110250,
        // and any result past the end becomes totalSamples - 1.
        return Util.constrainValue(timeUs * metadata.sampleRate / 1000000L, 0L, metadata.totalSamples - 1L);
    }

    /**
     * Turns the Bundle result of an RPC task into a token string, checking keys in a fixed order:
     * registration_id, then unregistered, then error. A bundle holding only error="RST" throws
     * INSTANCE_ID_RESET, any other error text is thrown as the message, and a bundle with none of
     * the three keys throws SERVICE_NOT_AVAILABLE.
     */
    @Override
    public final Object then(com.google.android.gms.tasks.Task task) throws IOException {
        ((GmsRpc) this.target).getClass();
        BaseBundle bundle = (Bundle) task.getResult();
        // A null result means the service gave no reply at all, which is reported the same way as
        // an unrecognised bundle.
        if (bundle == null) {
            throw new IOException("SERVICE_NOT_AVAILABLE");
        }
        String token = bundle.getString("registration_id");
        if (token == null) {
            // When there is no registration_id, the unregistered value is returned in the token's
            // place.
            token = bundle.getString("unregistered");
            if (token == null) {
                String error = bundle.getString("error");
                // RST is tested before the generic error check so that it gets its own message
                // instead of being passed through as raw text.
                if ("RST".equals(error)) {
                    throw new IOException("INSTANCE_ID_RESET");
                }
                if (error != null) {
                    throw new IOException(error);
                }
                // The new Throwable makes the warning log carry a stack trace of this call site.
                Log.w("FirebaseMessaging", "Unexpected response: " + bundle, new Throwable());
                throw new IOException("SERVICE_NOT_AVAILABLE");
            }
        }
        return token;
    }

    /**
     * The task's outcome is never read, so the preference is written on both success and failure;
     * kind 13 writes delhi=1 for DelhiJodiMarkets, and every other kind writes result=0 for
     * MainActivity, with apply() saving in the background.
     */
    @Override
    public final void onComplete(com.google.android.gms.tasks.Task task) {
        switch (kind) {
            case 13:
                ((DelhiJodiMarkets) target).prefs.edit().putString("delhi", "1").apply();
                return;
            default:
                ((MainActivity) target).prefs.edit().putString("result", "0").apply();
                return;
        }
    }

    /**
     * Every branch takes the same three steps for a different screen: print the trace, hide that
     * screen's loading dialog, and show one fixed toast whatever the error was. Kinds 17, 18, 21,
     * 22 and 26 map to ResultHistory, SubmitIdea, deposit_money, earn and login, and any other
     * kind is treated as notice.
     */
    @Override
    public final void onErrorResponse(com.android.volley.VolleyError error) {
        switch (kind) {
            case 17:
                ResultHistory resultHistory = (ResultHistory) target;
                error.printStackTrace();
                resultHistory.loadingDialog.hideDialog();
                Toast.makeText(resultHistory, "Check your internet connection", Toast.LENGTH_SHORT).show();
                return;
            case 18:
                SubmitIdea submitIdea = (SubmitIdea) target;
                error.printStackTrace();
                submitIdea.loadingDialog.hideDialog();
                Toast.makeText(submitIdea, "Check your internet connection", Toast.LENGTH_SHORT).show();
                return;
            case 21:
                deposit_money depositMoney = (deposit_money) target;
                error.printStackTrace();
                depositMoney.loadingDialog.hideDialog();
                Toast.makeText(depositMoney, "Check your internet connection", Toast.LENGTH_SHORT).show();
                return;
            case 22:
                earn earnActivity = (earn) target;
                error.printStackTrace();
                earnActivity.loadingDialog.hideDialog();
                Toast.makeText(earnActivity, "Check your internet connection", Toast.LENGTH_SHORT).show();
                return;
            case 26:
                login loginActivity = (login) target;
                error.printStackTrace();
                loginActivity.loadingDialog.hideDialog();
                Toast.makeText(loginActivity, "Check your internet connection", Toast.LENGTH_SHORT).show();
                return;
            default:
                notice noticeActivity = (notice) target;
                error.printStackTrace();
                noticeActivity.loadingDialog.hideDialog();
                Toast.makeText(noticeActivity, "Check your internet connection", Toast.LENGTH_SHORT).show();
                return;
        }
    }

    /**
     * Marks every row of the cursor as MESSAGE_TOO_OLD, reading the count from column 0 and the log
     * source from column 1; an empty cursor does nothing.
     */
    @Override
    public final Object apply(Object obj) {
        SQLiteEventStore store = (SQLiteEventStore) this.target;
        Cursor cursor = (Cursor) obj;
        store.getClass();
        // moveToNext starts from the cursor's current position, so rows already passed by the
        // caller are not counted.
        while (cursor.moveToNext()) {
            int count = cursor.getInt(0);
            String logSource = cursor.getString(1);
            store.recordLogEventDropped(count, LogEventDropped.Reason.MESSAGE_TOO_OLD, logSource);
        }
        return null;
    }

    /**
     * Delivers an event to one listener; kinds 0 to 2 expect a Player.Listener, and any other kind
     * only null-checks the listener.
     */
    @Override
    public final void invoke(Object listener) {
        switch (kind) {
            case 0:
                // For kind 0 the target must be a PlaybackInfo, and only its isLoading flag is
                // passed on.
                PlaybackInfo info = (PlaybackInfo) target;
                Player.Listener playerListener = (Player.Listener) listener;
                // onLoadingChanged is called before onIsLoadingChanged, so the listener sees the
                // first notification before it receives the flag value.
                playerListener.onLoadingChanged();
                playerListener.onIsLoadingChanged(info.isLoading);
                return;
            case 1:
                ((Player.Listener) listener).u((j1.x_2) target);
                return;
            case 2:
                ((Player.Listener) listener).c((j1.r0_2) target);
                return;
            default:
                ((AnalyticsListener) listener).getClass();
                return;
        }
    }

    /**
     * Serves as the body of a critical section and returns the target store's client metrics
     * unchanged.
     */
    @Override
    public final Object execute() {
        return ((ClientHealthMetricsStore) this.target).loadClientMetrics();
    }

    /**
     * Schedules the U operation for the topic held in target, starts the subscriber's topic sync,
     * and returns the scheduled task.
     */
    @Override
    public final com.google.android.gms.tasks.Task then(Object obj) {
        String topic = (String) this.target;
        TopicsSubscriber subscriber = (TopicsSubscriber) obj;
        com.google.android.gms.tasks.Task task = subscriber.scheduleTopicOperation(new TopicOperation("U", topic));
        // The value returned is the task from scheduleTopicOperation, so callers wait on this
        // topic's operation and not on the sync that is started afterwards.
        subscriber.startTopicsSyncIfNecessary();
        return task;
    }

    /**
     * Handles the Notifications response. The dialog is hidden first, so it closes on both the
     * success and the parse-error path. A body such as
     * {"lastNotificationId":"5","data":[{...},{...}]} stores 5 and shows two rows. A body missing
     * lastNotificationId or any item field jumps to the catch path and shows an empty list.
     */
    @Override
    public final void onResponse(Object obj) {
        Notifications notifications = (Notifications) this.target;
        String response = (String) obj;
        Log.e("res", response);
        notifications.loadingDialog.hideDialog();
        try {
            JSONObject json = new JSONObject(response);
            // lastNotificationId is saved before the list is built; if that key is missing,
            // getString throws and nothing is saved or listed.
            SharedPreferences.Editor edit = notifications.getSharedPreferences("cuevasoft", Context.MODE_PRIVATE).edit();
            edit.putString("new_notification", json.getString("lastNotificationId"));
            edit.apply();
            ArrayList dates = new ArrayList();
            ArrayList messages = new ArrayList();
            ArrayList titles = new ArrayList();
            // A response with no data key is valid and yields an adapter over three empty lists.
            if (json.has("data")) {
                JSONArray data = json.getJSONArray("data");
                // The three lists are filled at the same index so that row i's date, title and
                // message stay aligned; a missing field in any item throws, and the catch path
                // then drops the items already read.
                for (int index = 0; index < data.length(); index++) {
                    JSONObject item = data.getJSONObject(index);
                    dates.add(item.getString("date"));
                    titles.add(item.getString("title"));
                    messages.add(item.getString("notification"));
                }
            }
            NotificationsAdapter adapter = new NotificationsAdapter(notifications, dates, messages, titles);
            // The success path uses a one-column grid, while the error path uses a vertical linear
            // layout.
            notifications.recyclerView.setLayoutManager(new GridLayoutManager(notifications, 1));
            notifications.recyclerView.setAdapter(adapter);
        } catch (JSONException e) {
            ArrayList dates = new ArrayList();
            ArrayList messages = new ArrayList();
            ArrayList titles = new ArrayList();
            NotificationsAdapter adapter = new NotificationsAdapter(notifications, dates, messages, titles);
            ListUtils.setLinearLayout(RecyclerView.VERTICAL, notifications.recyclerView);
            notifications.recyclerView.setAdapter(adapter);
            e.printStackTrace();
            notifications.loadingDialog.hideDialog();
            // When the body parses as an object but lacks an expected key, that parsed object is
            // passed to BetUtils.handleError.
            try {
                // Parsing the same text again fails when the body was not a JSON object, and that
                // second failure is only printed.
                BetUtils.handleError(notifications, new JSONObject(response));
            } catch (JSONException inner) {
                inner.printStackTrace();
            }
        }
    }

    /**
     * Each branch casts target to the activity tied to its kind: kinds 11, 12, 14, 20, 23, 24, 25
     * and 27, with any other kind taken as rate. Only when the result code is RESULT_OK does it
     * read AppState.flag into a local; any other code skips that read.
     */
    @Override
    public final void onActivityResult(Object obj) {
        switch (kind) {
            case 11: {
                CrossingJodi crossingJodi = (CrossingJodi) target;
                androidx.activity.result.ActivityResult result = (androidx.activity.result.ActivityResult) obj;
                crossingJodi.getClass();
                if (result.getResultCode() == Activity.RESULT_OK) {
                    Boolean flag = AppState.flag;
                }
                return;
            }
            case 12: {
                DelhiGames delhiGames = (DelhiGames) target;
                androidx.activity.result.ActivityResult result = (androidx.activity.result.ActivityResult) obj;
                delhiGames.getClass();
                if (result.getResultCode() == Activity.RESULT_OK) {
                    Boolean flag = AppState.flag;
                }
                return;
            }
            case 14: {
                DepositHistory depositHistory = (DepositHistory) target;
                androidx.activity.result.ActivityResult result = (androidx.activity.result.ActivityResult) obj;
                depositHistory.getClass();
                if (result.getResultCode() == Activity.RESULT_OK) {
                    Boolean flag = AppState.flag;
                }
                return;
            }
            case 20: {
                chart_menu chartMenu = (chart_menu) target;
                androidx.activity.result.ActivityResult result = (androidx.activity.result.ActivityResult) obj;
                chartMenu.getClass();
                if (result.getResultCode() == Activity.RESULT_OK) {
                    Boolean flag = AppState.flag;
                }
                return;
            }
            case 23: {
                games gamesActivity = (games) target;
                androidx.activity.result.ActivityResult result = (androidx.activity.result.ActivityResult) obj;
                gamesActivity.getClass();
                if (result.getResultCode() == Activity.RESULT_OK) {
                    Boolean flag = AppState.flag;
                }
                return;
            }
            case 24: {
                howot howotActivity = (howot) target;
                androidx.activity.result.ActivityResult result = (androidx.activity.result.ActivityResult) obj;
                howotActivity.getClass();
                if (result.getResultCode() == Activity.RESULT_OK) {
                    Boolean flag = AppState.flag;
                }
                return;
            }
            case 25: {
                ledger ledgerActivity = (ledger) target;
                androidx.activity.result.ActivityResult result = (androidx.activity.result.ActivityResult) obj;
                ledgerActivity.getClass();
                if (result.getResultCode() == Activity.RESULT_OK) {
                    Boolean flag = AppState.flag;
                }
                return;
            }
            case 27: {
                my_bids myBids = (my_bids) target;
                androidx.activity.result.ActivityResult result = (androidx.activity.result.ActivityResult) obj;
                myBids.getClass();
                if (result.getResultCode() == Activity.RESULT_OK) {
                    Boolean flag = AppState.flag;
                }
                return;
            }
            default: {
                rate rateActivity = (rate) target;
                androidx.activity.result.ActivityResult result = (androidx.activity.result.ActivityResult) obj;
                rateActivity.getClass();
                if (result.getResultCode() == Activity.RESULT_OK) {
                    Boolean flag = AppState.flag;
                }
                return;
            }
        }
    }
}
