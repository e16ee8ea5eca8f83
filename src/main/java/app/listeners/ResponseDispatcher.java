/*
 * Routes a second set of callbacks to a bound target: activity results for many screens, Media3
 * consumers, listener events and display changes, datatransport store and scheduler work, Volley
 * responses and errors, and Firebase task completion. As in ActionDispatcher, each instance holds
 * an int kind and a target. Methods that serve several cases switch on kind and cast target, and
 * the rest cast it directly, so a mismatch appears as a ClassCastException only when the callback
 * fires. The default branch of onComplete is the middle link of the topic chain started from the
 * splash screen: it records "result" and subscribes to "starline" through SplashTopicListener.
 */
package app.listeners;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;
import android.view.Display;
import android.widget.Toast;

import androidx.media3.common.Player;
import androidx.media3.common.text.CueGroup;
import androidx.media3.common.util.Consumer;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.drm.DrmSessionEventListener;
import androidx.media3.exoplayer.video.VideoFrameReleaseHelper;
import androidx.media3.extractor.text.CuesWithTiming;
import androidx.media3.extractor.text.SubtitleExtractor;
import androidx.recyclerview.widget.GridLayoutManager;

import com.evveza.androidmatkaa.DelhiJodiMarkets;
import com.evveza.androidmatkaa.FamilySangam;
import com.evveza.androidmatkaa.MainActivity;
import com.evveza.androidmatkaa.RedBracket;
import com.evveza.androidmatkaa.ResultHistory;
import com.evveza.androidmatkaa.TransferCoin;
import com.evveza.androidmatkaa.Videos;
import com.evveza.androidmatkaa.Wallet;
import com.evveza.androidmatkaa.WithdrawRequests;
import com.evveza.androidmatkaa.bank_history;
import com.evveza.androidmatkaa.charts;
import com.evveza.androidmatkaa.earn;
import com.evveza.androidmatkaa.howot;
import com.evveza.androidmatkaa.ledger;
import com.evveza.androidmatkaa.main_bulk;
import com.evveza.androidmatkaa.notice;
import com.evveza.androidmatkaa.passbook;
import com.evveza.androidmatkaa.profile;
import com.evveza.androidmatkaa.splash;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.WakeLockHolder;

import java.util.ArrayList;

import app.ui.AppState;
import app.ui.LedgerAdapter;
import app.ui.SplashTopicListener;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Shared implementation of several callback / listener interfaces. Each instance binds one
 * target object; {@code kind} selects which behaviour a callback runs.
 */
public final class ResponseDispatcher implements ListenerSet.Event, Consumer, VideoFrameReleaseHelper.DisplayHelper.Listener, SynchronizationGuard.CriticalSection, SQLiteEventStore.Function, com.google.android.gms.tasks.OnCompleteListener,
        androidx.activity.result.ActivityResultCallback, com.android.volley.Response.ErrorListener, com.android.volley.Response.Listener {
    /**
     * Chooses the branch in onActivityResult, accept, onErrorResponse and onComplete; unmatched
     * values take that method's default branch and its target type.
     */
    public final int kind;
    /**
     * Cast differently per callback: for example a ProgressDialog for error kind 15, an Intent for
     * completion kind 8, and a VideoFrameReleaseHelper for display changes.
     */
    public final Object target;

    /**
     * No validation happens here; the pairing of kind and target is checked only by the casts
     * inside each callback.
     */
    public ResponseDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onActivityResult(java.lang.Object o) {
        // Each listed kind casts target to its own screen type; any other kind, such as 15 or 16,
        // expects a profile target and fails the cast with anything else.
        switch (kind) {
            case 9: {
                final DelhiJodiMarkets delhiJodiMarkets = (DelhiJodiMarkets) target;
                final androidx.activity.result.ActivityResult result = (androidx.activity.result.ActivityResult) o;
                if (result.getResultCode()== Activity.RESULT_OK) {
                    Boolean flag = AppState.flag;
                }
                break;
            }
            case 10: {
                final FamilySangam familySangam = (FamilySangam) target;
                final androidx.activity.result.ActivityResult result = (androidx.activity.result.ActivityResult) o;
                if (result.getResultCode()== Activity.RESULT_OK) {
                    Boolean flag = AppState.flag;
                }
                break;
            }
            case 11: {
                final MainActivity home = (MainActivity) target;
                final androidx.activity.result.ActivityResult result = (androidx.activity.result.ActivityResult) o;
                if (result.getResultCode()== Activity.RESULT_OK) {
                    Boolean flag = AppState.flag;
                }
                break;
            }
            case 12: {
                final RedBracket redBracket = (RedBracket) target;
                final androidx.activity.result.ActivityResult result = (androidx.activity.result.ActivityResult) o;
                if (result.getResultCode()== Activity.RESULT_OK) {
                    Boolean flag = AppState.flag;
                }
                break;
            }
            case 13: {
                final ResultHistory resultHistory = (ResultHistory) target;
                final androidx.activity.result.ActivityResult result = (androidx.activity.result.ActivityResult) o;
                if (result.getResultCode()== Activity.RESULT_OK) {
                    Boolean flag = AppState.flag;
                }
                break;
            }
            case 14: {
                final TransferCoin transferCoin = (TransferCoin) target;
                final androidx.activity.result.ActivityResult result = (androidx.activity.result.ActivityResult) o;
                if (result.getResultCode()== Activity.RESULT_OK) {
                    Boolean flag = AppState.flag;
                }
                break;
            }
            case 18: {
                final WithdrawRequests withdrawRequests = (WithdrawRequests) target;
                final androidx.activity.result.ActivityResult result = (androidx.activity.result.ActivityResult) o;
                if (result.getResultCode()== Activity.RESULT_OK) {
                    Boolean flag = AppState.flag;
                }
                break;
            }
            case 17: {
                final Wallet wallet = (Wallet) target;
                final androidx.activity.result.ActivityResult result = (androidx.activity.result.ActivityResult) o;
                if (result.getResultCode()== Activity.RESULT_OK) {
                    Boolean flag = AppState.flag;
                }
                break;
            }
            case 20: {
                final charts chartsScreen = (charts) target;
                final androidx.activity.result.ActivityResult result = (androidx.activity.result.ActivityResult) o;
                if (result.getResultCode()== Activity.RESULT_OK) {
                    Boolean flag = AppState.flag;
                }
                break;
            }
            case 24: {
                final main_bulk mainBulk = (main_bulk) target;
                final androidx.activity.result.ActivityResult result = (androidx.activity.result.ActivityResult) o;
                if (result.getResultCode()== Activity.RESULT_OK) {
                    Boolean flag = AppState.flag;
                }
                break;
            }
            case 25: {
                final notice noticeScreen = (notice) target;
                final androidx.activity.result.ActivityResult result = (androidx.activity.result.ActivityResult) o;
                if (result.getResultCode()== Activity.RESULT_OK) {
                    Boolean flag = AppState.flag;
                }
                break;
            }
            case 26: {
                final passbook passbookScreen = (passbook) target;
                final androidx.activity.result.ActivityResult result = (androidx.activity.result.ActivityResult) o;
                if (result.getResultCode()== Activity.RESULT_OK) {
                    Boolean flag = AppState.flag;
                }
                break;
            }
            case 19: {
                final bank_history bankHistory = (bank_history) target;
                final androidx.activity.result.ActivityResult result = (androidx.activity.result.ActivityResult) o;
                if (result.getResultCode()== Activity.RESULT_OK) {
                    Boolean flag = AppState.flag;
                }
                break;
            }
            default: {
                final profile profileScreen = (profile) target;
                final androidx.activity.result.ActivityResult result = (androidx.activity.result.ActivityResult) o;
                if (result.getResultCode()== Activity.RESULT_OK) {
                    Boolean flag = AppState.flag;
                }
                break;
            }
        }
    }

    @Override
    public void accept(java.lang.Object o) {
        // Kind 2 binds an Exception and forwards it to each
        // DrmSessionEventListener.EventDispatcher passed in; every other kind binds a
        // SubtitleExtractor target.
        switch (kind) {
            case 2: {
                final Exception error = (Exception) target;
                ((DrmSessionEventListener.EventDispatcher) o).drmSessionManagerError(error);
                break;
            }
            default: {
                final SubtitleExtractor extractor = (SubtitleExtractor) target;
                final CuesWithTiming sample = (CuesWithTiming) o;
                long position = sample.startTimeUs;
                // Always fails with a NullPointerException
                throw null;
            }
        }
    }

    @Override
    public java.lang.Object apply(java.lang.Object input) {
        final SQLiteEventStore store = (SQLiteEventStore) target;
        final SQLiteDatabase db = (SQLiteDatabase) input;
        // Dropped-event rows are cleared first, then the upload time from the store's clock is
        // stamped.
        // Both statements run on the same database handle passed in.
        db.compileStatement("DELETE FROM log_event_dropped").execute();
        // The clock is read once and its long value is written into the SQL text, so a time of
        // 12345 yields SET last_metrics_upload_ms=12345; if the DELETE throws, this UPDATE never
        // runs.
        db.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + store.clock.getTime()).execute();
        // Returns null; the two writes are the only effect the caller gets.
        return null;
    }

    @Override
    public void invoke(java.lang.Object o) {
        // ListenerSet calls invoke once per registered Player.Listener, and each receives the same
        // bound CueGroup through onCues.
        CueGroup cueGroup = (CueGroup) target;
        Player.Listener listener = (Player.Listener) o;
        listener.onCues(cueGroup);
    }

    /**
     * Stores the frame period of the given {@link Display} in nanoseconds and 80% of it. If
     * {@code display} is {@code null} both values are set to unset.
     *
     * @param display The default display.
     */
    public void onDefaultDisplayChanged(Display display) {
        // Example at 60 Hz: 1e9 / 60 is 16666666.67, which the cast truncates to 16666666 ns; the
        // offset is 16666666 * 80 / 100 = 13333332 ns, done in long arithmetic so it truncates
        // too.
        VideoFrameReleaseHelper helper = (VideoFrameReleaseHelper) target;
        if (display != null) {
            helper.vsyncDurationNs = (long) (1e9 / display.getRefreshRate());
            helper.vsyncOffsetNs = (helper.vsyncDurationNs * 80) / 100;
        } else {
            androidx.media3.common.util.Log.w("VideoFrameReleaseHelper", "Unable to query display refresh rate");
            // -9223372036854775807L is Long.MIN_VALUE + 1, the value Media3 uses as C.TIME_UNSET,
            // so both fields read as unset.
            helper.vsyncDurationNs = -9223372036854775807L;
            helper.vsyncOffsetNs = -9223372036854775807L;
        }
    }

    @Override
    public void onResponse(java.lang.Object o) {
        // Volley hands the body over as a String; the whole body is logged at error level before
        // any parsing.
        final ledger ledger = (ledger) target;
        final String response = (String) o;
        Log.e("edsa","efsdc"+response);
        // Hide progress dialog after response
        ledger.progressDialog.hideDialog();
        try {
            // Any JSONException, from the top-level parse or from a row missing one of the four
            // keys, jumps to the catch, so no new adapter is installed and the list keeps what it
            // showed before.
            JSONObject obj = new JSONObject(response);

            // The four lists are filled in step, so index i in each list comes from row i of
            // "data".
            ArrayList<String> types = new ArrayList<String>();
            ArrayList<String> dates = new ArrayList<String>();
            ArrayList<String> remarks = new ArrayList<String>();
            ArrayList<String> amounts = new ArrayList<String>();

            JSONArray rows = obj.getJSONArray("data");

            // An empty "data" array leaves every list empty, which yields an adapter with no rows.
            for (int i = 0; rows.length() > i; i++) {
                JSONObject row = rows.getJSONObject(i);

                dates.add(row.getString("date"));
                amounts.add(row.getString("amount"));
                remarks.add(row.getString("remark"));
                types.add(row.getString("type"));
            }


            // The adapter receives dates, remarks and amounts in that order, so row i shows
            // dates.get(i), remarks.get(i) and amounts.get(i).
            LedgerAdapter adapter = new LedgerAdapter(dates, remarks, amounts);
            // A GridLayoutManager with span count 1 lays the rows out as a single column.
            ledger.recyclerView.setLayoutManager(new GridLayoutManager(ledger, 1));
            ledger.recyclerView.setAdapter(adapter);

            // A new adapter is built on every successful response and replaces the previous one on
            // the RecyclerView.
            adapter.notifyDataSetChanged();

        } catch (JSONException e) {
            e.printStackTrace();
            ledger.progressDialog.hideDialog();
        }
    }

    @Override
    public java.lang.Object execute() {
        // Runs as a SynchronizationGuard critical section; every context from loadActiveContexts
        // goes to the scheduler with the same argument 1, and an empty result schedules nothing.
        WorkInitializer workInitializer = (WorkInitializer) target;
        for (TransportContext job : workInitializer.store.loadActiveContexts()) {
            workInitializer.scheduler.schedule(job, 1);
        }
        return null;
    }

    @Override 
    public void onErrorResponse(com.android.volley.VolleyError error) {
        // Kind 15 binds a ProgressDialog, 16 Videos, 21 earn and any other kind a howot screen;
        // the last three share one pattern of stack trace, hidden dialog and connection toast.
        switch (kind) {
            case 15: {
                final ProgressDialog pd = (ProgressDialog) target;
                // dismiss runs first, so the dialog closes even when no response body came back to
                // log.
                pd.dismiss();

                error.printStackTrace();

                // error.networkResponse can be null when no response body came back. The bytes are
                // decoded with the platform default charset.
                if (error.networkResponse != null) {
                    String errors = new String(error.networkResponse.data);
                    Log.e("error",errors);
                }
                break;
            }
            case 16: {
                final Videos videos = (Videos) target;
                error.printStackTrace();
                videos.progressDialog.hideDialog();

                Toast.makeText(videos, "Check your internet connection", Toast.LENGTH_SHORT).show();
                break;
            }
            case 21: {
                final earn earnScreen = (earn) target;
                error.printStackTrace();
                earnScreen.progressDialog.hideDialog();

                Toast.makeText(earnScreen, "Check your internet connection", Toast.LENGTH_SHORT).show();
                break;
            }
            default: {
                final howot howotScreen = (howot) target;
                error.printStackTrace();
                howotScreen.progressDialog.hideDialog();

                Toast.makeText(howotScreen, "Check your internet connection", Toast.LENGTH_SHORT).show();
                break;
            }
        }
    }

    @Override
    public void onComplete(com.google.android.gms.tasks.Task task) {
        switch (kind) {
            // Kind 8 only hands the bound Intent to WakeLockHolder.completeWakefulIntent. The task
            // passed in is not used.
            case 8: WakeLockHolder.completeWakefulIntent((Intent) target); break;
            // Any kind other than 8 expects a splash target here.
            default: {
                final splash splashScreen = (splash) target;
                // The "result" flag is written before the "starline" subscription is requested, so
                // it is set however that later subscription ends; apply queues the write
                // asynchronously.
                splashScreen.preferences.edit().putString("result","1").apply();

                // SplashTopicListener receives completion of the "starline" subscription, the step
                // that follows this one in the chain.
                FirebaseMessaging.getInstance().subscribeToTopic("starline").addOnCompleteListener( new SplashTopicListener(splashScreen));
                break;
            }
        }
    }
}
