/*
 * Lists the Delhi jodi markets and manages the "delhi" push topic. The switch starts from the
 * stored "delhi" preference. When flipped, it subscribes or unsubscribes the device and hands
 * completion to MultiCallback 13 or ActionDispatcher 8. onCreate also fetches the market list
 * using the stored session and passes market names and timings, as two parallel lists, to
 * DelhiMarketAdapter.
 */
package com.evveza.androidmatkaa;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.Toast;

import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.anytime777.online.R;
import com.google.firebase.messaging.FirebaseMessaging;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.listeners.ActionDispatcher;
import app.listeners.ResponseDispatcher;
import app.matka.messaging.MultiCallback;
import app.ui.BetUtils;
import app.ui.ClickRouter;
import app.ui.DelhiMarketAdapter;
import base.BaseActivity;

/** The Delhi jodi markets (a row opens DelhiGames), the "delhi" notification switch and the jackpot result history. */
public class DelhiJodiMarkets extends BaseActivity {
    public SharedPreferences prefs;
    public RecyclerView marketList;
    public SwitchCompat notificationSwitch;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_delhi_jodi_markets);
        marketList = findViewById(R.id.markets);
        notificationSwitch = findViewById(R.id.notification_switch);
        prefs = getSharedPreferences("cuevasoft", MODE_PRIVATE);
        registerForResult(new ResponseDispatcher(9, this), new ActivityResultContracts.StartActivityForResult());

        // Set before the listener is attached, so restoring the stored state does not trigger a
        // subscribe; only the exact value "1" counts as on.
        notificationSwitch.setChecked(prefs.getString("delhi", "0").equals("1"));
        // This listener does not write the preference; the completion handlers receive the task
        // instead.
        notificationSwitch.setOnCheckedChangeListener((button, checked) -> {
            if (checked) {
                FirebaseMessaging.getInstance().subscribeToTopic("delhi").addOnCompleteListener(new MultiCallback(13, this));
            } else {
                FirebaseMessaging.getInstance().unsubscribeFromTopic("delhi").addOnCompleteListener(new ActionDispatcher(8, this));
            }
        });
        findViewById(R.id.history).setOnClickListener(new ClickRouter(this, 5));

        String session = prefs.getString("session", "");
        // A GET request, since this StringRequest constructor takes no method, with the session as
        // a query parameter; an empty stored session is sent as "session=".
        Volley.newRequestQueue(this).add(new StringRequest(BetUtils.apiUrl + BetUtils.DELHI_MARKETS + "?session=" + session, response -> {
            try {
                JSONObject reply = new JSONObject(response);
                // A reply without "data" is handed to BetUtils.handleError, and the list is left
                // unset.
                if (!reply.has("data")) {
                    BetUtils.handleError(this, reply);
                    return;
                }
                JSONArray data = reply.getJSONArray("data");
                ArrayList<String> markets = new ArrayList<>(), timings = new ArrayList<>();
                for (int i = 0; i < data.length(); i++) {
                    markets.add(data.getJSONObject(i).getString("market"));
                    timings.add(data.getJSONObject(i).getString("timing"));
                }
                // The layout manager is attached only once data arrives, in the same step as the
                // adapter.
                marketList.setLayoutManager(new LinearLayoutManager(this));
                marketList.setAdapter(new DelhiMarketAdapter(this, markets, timings));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }, error -> Toast.makeText(this, "Check your internet connection", Toast.LENGTH_SHORT).show()));
    }
}
