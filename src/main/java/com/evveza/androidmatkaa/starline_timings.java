/*
 * Starline screen: it shows the rates, the slot list, the result list and a notifications switch,
 * and it fills them from one request to the starline endpoint. The switch first shows the stored
 * "starline" flag. A user toggle then subscribes to or unsubscribes from the "starline" messaging
 * topic. The loader is shown before the request. The error path hides it and shows a connection
 * toast. The success reply goes to StarlineTimingsResponseListener, which is given this activity.
 */
package com.evveza.androidmatkaa;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.anytime777.online.R;
import com.google.firebase.messaging.FirebaseMessaging;

import app.clicks.ClickDispatcher;
import app.clicks.ClickHandler;
import app.listeners.ActionDispatcher;
import app.ui.BetUtils;
import app.ui.ClickRouter;
import app.ui.LoadingDialogHelper;
import app.ui.StarlineTimingsResponseListener;
import base.BaseActivity;

/** Starline: the rates, the slots of the day and their results, the notification switch, the result history. */
public class starline_timings extends BaseActivity {
    /**
     * Shown just before the request; the error lambda below hides it.
     */
    public LoadingDialogHelper loadingDialog;
    public TextView singleRate, singlePanaRate, secondPanaRate, triplePanaRate;
    public RecyclerView gamesList, resultsList;
    public View result;
    public SwitchCompat notificationSwitch;
    public SharedPreferences prefs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_starline_timings);
        singleRate = findViewById(R.id.single_rate);
        singlePanaRate = findViewById(R.id.single_pana_rate);
        secondPanaRate = findViewById(R.id.double_pana_rate);
        triplePanaRate = findViewById(R.id.triple_pana_rate);
        gamesList = findViewById(R.id.games);
        resultsList = findViewById(R.id.results);
        result = findViewById(R.id.result);
        notificationSwitch = findViewById(R.id.notification_switch);
        // The same preference file holds the "session" value that is read for the request below.
        prefs = getSharedPreferences("cuevasoft", MODE_PRIVATE);

        // Set before the listener, so showing the stored state does not (un)subscribe.
        notificationSwitch.setChecked(prefs.getString("starline", "0").equals("1"));
        // This listener runs only for later changes, because it is attached after the stored state
        // is shown.
        notificationSwitch.setOnCheckedChangeListener((button, checked) -> {
            if (checked) {
                // "1" is stored only once the subscribe task completes, so the next onCreate shows
                // the switch on.
                FirebaseMessaging.getInstance().subscribeToTopic("starline").addOnCompleteListener(task -> prefs.edit().putString("starline", "1").apply());
            } else {
                // The unsubscribe completion is handled by ActionDispatcher with code 18.
                FirebaseMessaging.getInstance().unsubscribeFromTopic("starline").addOnCompleteListener(new ActionDispatcher(18, this));
            }
        });
        findViewById(R.id.notifications).setOnClickListener(new ClickDispatcher(23, this));
        findViewById(R.id.show_results).setOnClickListener(new ClickHandler(21, this));
        findViewById(R.id.history).setOnClickListener(new ClickRouter(this, 23));

        loadingDialog = new LoadingDialogHelper(this);
        loadingDialog.show();
        // An absent session gives an empty "session" query value rather than a failure here.
        String session = prefs.getString("session", "");
        // Each visit builds its own Volley queue. The URL is BetUtils.apiUrl, then
        // BetUtils.STARLINE, then the session query.
        Volley.newRequestQueue(this).add(new StringRequest(BetUtils.apiUrl + BetUtils.STARLINE + "?session=" + session,
                new StarlineTimingsResponseListener(this), error -> {
                    loadingDialog.hide();
                    Toast.makeText(this, "Check your internet connection", Toast.LENGTH_SHORT).show();
                }));
    }
}
