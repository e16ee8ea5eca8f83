/*
 * Shows the game rates as plain text. One WalletRequest goes to RATES, and showRates writes one
 * "game: rate" line per entry of the reply's "data" array. Four buttons go to numbered click
 * handlers, and activity results go to MultiCallback 0.
 */
package com.evveza.androidmatkaa;

import android.os.Bundle;
import android.widget.TextView;

import androidx.activity.result.contract.ActivityResultContracts;

import com.android.volley.toolbox.Volley;
import com.anytime777.online.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.clicks.ClickDispatcher;
import app.clicks.ClickHandler;
import app.clicks.DispatchClickListener;
import app.matka.messaging.MultiCallback;
import app.ui.BetUtils;
import app.ui.ClickRouter;
import app.ui.WalletRequest;
import base.BaseActivity;

/** The game rates, with links to rate the app, passbook, funds and my bids. */
public class rate extends BaseActivity {
    public TextView rates;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rate);
        rates = findViewById(R.id.rates);
        registerForResult(new MultiCallback(0, this), new ActivityResultContracts.StartActivityForResult());
        findViewById(R.id.rate_app).setOnClickListener(new ClickDispatcher(21, this));
        findViewById(R.id.passbook).setOnClickListener(new ClickHandler(18, this));
        findViewById(R.id.funds).setOnClickListener(new DispatchClickListener(23, this));
        findViewById(R.id.my_bids).setOnClickListener(new ClickRouter(this, 20));
        // No loading dialog, and the error listener is null.
        Volley.newRequestQueue(this).add(new WalletRequest(this, BetUtils.RATES, this::showRates, null));
    }

    void showRates(String response) {
        // Example: entries {game Single, rate 10} and {game Jodi, rate 100} give "Single:
        // 10\nJodi: 100\n", with a newline after the last line as well.
        StringBuilder text = new StringBuilder();
        try {
            JSONArray data = new JSONObject(response).getJSONArray("data");
            for (int i = 0; i < data.length(); i++) {
                text.append(data.getJSONObject(i).getString("game")).append(": ").append(data.getJSONObject(i).getString("rate")).append('\n');
            }
        } catch (JSONException e) {
            // After a parse error the lines built so far are still shown, so the list stops at the
            // faulty entry.
            e.printStackTrace();
        }
        // Also runs when the text is empty, which gives a blank view.
        rates.setText(text);
    }
}
