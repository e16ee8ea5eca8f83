/*
 * Runs the home screen. onCreate restores the result notification switch from preferences before
 * attaching its listener, wires each menu button to its screen through link, sets up a logout
 * confirmation and requests the market list with WalletRequest. showMarkets parses that reply into
 * six parallel lists, one entry per market at the same index, saves any wallet value to
 * preferences and installs a MarketAdapter. Preferences live in the private "cuevasoft" file,
 * which DelhiJodiMarkets also opens.
 */
package com.evveza.androidmatkaa;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.CompoundButton;

import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.toolbox.Volley;
import com.anytime777.online.R;
import com.google.firebase.messaging.FirebaseMessaging;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

import app.listeners.ResponseDispatcher;
import app.matka.messaging.MultiCallback;
import app.ui.ActionClickListener;
import app.ui.BetUtils;
import app.ui.MarketAdapter;
import app.ui.WalletRequest;
import base.BaseActivity;

/** Home screen: the markets (MarketAdapter), the result notifications switch, and the links to the app's other screens. */
public class MainActivity extends BaseActivity {
    public SharedPreferences prefs;
    public RecyclerView recyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        prefs = getSharedPreferences("cuevasoft", MODE_PRIVATE);
        recyclerView = findViewById(R.id.recyclerview);
        registerForResult(new ResponseDispatcher(11, this), new ActivityResultContracts.StartActivityForResult());

        // Any stored value other than "0", including no value at all, shows the switch as on.
        CompoundButton resultSwitch = findViewById(R.id.notification_switch);
        // Set before the listener, so showing the stored state does not (un)subscribe.
        resultSwitch.setChecked(!prefs.getString("result", "1").equals("0"));
        // Turning the switch on writes "result"="1" once the subscribe task completes, whether it
        // succeeded or failed. Turning it off leaves any write to MultiCallback 0.
        resultSwitch.setOnCheckedChangeListener((button, checked) -> {
            if (checked) {
                FirebaseMessaging.getInstance().subscribeToTopic("result").addOnCompleteListener(task -> prefs.edit().putString("result", "1").apply());
            } else {
                FirebaseMessaging.getInstance().unsubscribeFromTopic("result").addOnCompleteListener(new MultiCallback(0, this));
            }
        });

        link(R.id.chart_menu, chart_menu.class);
        link(R.id.wallet, Wallet.class);
        link(R.id.chat, ChatList.class);
        link(R.id.starline, starline_timings.class);
        link(R.id.delhi, DelhiJodiMarkets.class);
        link(R.id.notifications, Notifications.class);
        link(R.id.notice, notice.class);
        link(R.id.how_to_play, howot.class);
        link(R.id.videos, Videos.class);
        link(R.id.rate, rate.class);
        link(R.id.idea, SubmitIdea.class);
        link(R.id.earn, earn.class);
        link(R.id.settings, Settings.class);
        link(R.id.profile, profile.class);
        link(R.id.permission, PermissionScreen.class);
        link(R.id.lock_screen, LockScreenReset.class);
        findViewById(R.id.logout).setOnClickListener(v -> {
            // The positive button gets a null listener when the dialog is built and its real one
            // after show(), since getButton returns the button only once the dialog is shown. A
            // listener set this way does not dismiss the dialog by itself, which leaves that to
            // ActionClickListener.
            AlertDialog dialog = new AlertDialog.Builder(this).setMessage("Do you want to logout?")
                    .setPositiveButton("Logout", null).setNegativeButton("Cancel", null).show();
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new ActionClickListener(dialog, this));
        });

        // Errors go to a null listener, so a failed request leaves the market list empty.
        Volley.newRequestQueue(this).add(new WalletRequest(this, BetUtils.MARKETS, this::showMarkets, null));
    }

    /**
     * Each call attaches a new click listener that starts the given activity with no extras.
     */
    private void link(int id, Class<?> screen) {
        findViewById(id).setOnClickListener(v -> startActivity(new Intent(this, screen)));
    }

    /**
     * Stores the wallet the server sends, as login does. Each market's name, result, open flag,
     * times and betting flag go to the adapter's parallel lists.
     */
    void showMarkets(String response) {
        // The six lists are filled in the same loop, so index i in each describes the same market;
        // MarketAdapter receives them in this order.
        ArrayList<String> names = new ArrayList<>(), results = new ArrayList<>(), openFlags = new ArrayList<>(),
                openTimes = new ArrayList<>(), closeTimes = new ArrayList<>(), bettingFlags = new ArrayList<>();
        try {
            JSONObject reply = new JSONObject(response);
            // The wallet is stored only when present, so an older stored balance survives a reply
            // that lacks it.
            if (reply.has("wallet")) {
                prefs.edit().putString("wallet", reply.getString("wallet")).apply();
            }
            JSONArray data = reply.getJSONArray("data");
            for (int i = 0; i < data.length(); i++) {
                JSONObject market = data.getJSONObject(i);
                names.add(market.getString("market"));
                results.add(market.getString("result"));
                openFlags.add(market.getString("is_open"));
                openTimes.add(market.getString("open_time"));
                closeTimes.add(market.getString("close_time"));
                // The betting flag comes from "is_close", while "is_open" went to openFlags.
                bettingFlags.add(market.getString("is_close"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // This sits outside the try, so the adapter is installed even when parsing stops early,
        // with whatever was collected by then.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(new MarketAdapter(this, names, results, openFlags, openTimes, closeTimes, bettingFlags));
    }
}
