/*
 * Lists past results for the kind given in the "type" intent extra. That extra is also the title
 * and the "type" parameter of the BetUtils.RESULT_HISTORY request. A loading dialog covers the
 * screen until showResults hides it, and failures go to a MultiCallback with code 17.
 */
package com.evveza.androidmatkaa;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.activity.result.contract.ActivityResultContracts;

import com.android.volley.toolbox.Volley;
import com.anytime777.online.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

import app.listeners.ResponseDispatcher;
import app.matka.messaging.MultiCallback;
import app.ui.BetUtils;
import app.ui.LoadingDialogHelper;
import app.ui.WalletRequest;
import base.BaseActivity;

/** Past results of the kind named by the extra type (starline or jackpot). */
public class ResultHistory extends BaseActivity {
    public LoadingDialogHelper loadingDialog;
    public ListView list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_result_history);
        list = findViewById(R.id.list);
        String type = getIntent().getStringExtra("type");
        ((TextView) findViewById(R.id.title)).setText(type);
        registerForResult(new ResponseDispatcher(13, this), new ActivityResultContracts.StartActivityForResult());
        loadingDialog = new LoadingDialogHelper(this);
        loadingDialog.show();
        Volley.newRequestQueue(this).add(new WalletRequest(this, BetUtils.RESULT_HISTORY, this::showResults, new MultiCallback(17, this), "type", type));
    }

    void showResults(String response) {
        // The dialog is hidden first, so it goes away even when the reply cannot be parsed.
        loadingDialog.hideDialog();
        ArrayList<String> rows = new ArrayList<>();
        try {
            JSONArray data = new JSONObject(response).getJSONArray("data");
            // A bad item stops the loop, but rows already built stay and are still shown; a reply
            // with no "data" array shows an empty list. For date d, market m and result r a row
            // reads "d   m   r", with three spaces between fields.
            for (int i = 0; i < data.length(); i++) {
                JSONObject item = data.getJSONObject(i);
                rows.add(item.getString("date") + "   " + item.getString("market") + "   " + item.getString("result"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, rows));
    }
}
