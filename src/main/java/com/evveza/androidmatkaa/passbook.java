/*
 * Loads the wallet passbook with one WalletRequest to PASSBOOK, and showRows builds the
 * PassbookAdapter rows. The reply is read twice. transactions.columns gives six parallel string
 * columns, and a direct walk of the "data" array gives one PassbookItem per entry, filled only
 * when the entry has a "details" object. Back goes to DispatchClickListener 22, and activity
 * results go to ResponseDispatcher 26.
 */
package com.evveza.androidmatkaa;

import android.os.Bundle;

import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.toolbox.Volley;
import com.anytime777.online.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import app.clicks.DispatchClickListener;
import app.listeners.ResponseDispatcher;
import app.ui.BetUtils;
import app.ui.PassbookAdapter;
import app.ui.PassbookItem;
import app.ui.WalletRequest;
import base.BaseActivity;

/** Passbook: each wallet movement with the balance before and after; bid rows expand to their details. */
public class passbook extends BaseActivity {
    public RecyclerView recyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_passbook);
        recyclerView = findViewById(R.id.recyclerview);
        registerForResult(new ResponseDispatcher(26, this), new ActivityResultContracts.StartActivityForResult());
        findViewById(R.id.back).setOnClickListener(new DispatchClickListener(22, this));
        // No loading dialog, and the error listener is null.
        Volley.newRequestQueue(this).add(new WalletRequest(this, BetUtils.PASSBOOK, this::showRows, null));
    }

    private void showRows(String response) {
        // Indexes 0 to 5 below follow this order: date, amount, type, remark, balance before,
        // balance after.
        List<ArrayList<String>> rows = transactions.columns(response, "date", "amount", "type", "remark", "before_deduction", "after_deduction");
        ArrayList<PassbookItem> details = new ArrayList<>();
        try {
            JSONArray data = new JSONObject(response).getJSONArray("data");
            for (int i = 0; i < data.length(); i++) {
                PassbookItem item = new PassbookItem();
                // optJSONObject gives null when "details" is missing or is not an object, so plain
                // wallet rows keep an item whose fields this loop does not set.
                JSONObject bid = data.getJSONObject(i).optJSONObject("details");
                if (bid != null) {
                    item.hasDetails = true;
                    // A missing key among these eight throws JSONException, which ends the loop
                    // with only the items added so far.
                    item.type = bid.getString("type");
                    item.game = bid.getString("game");
                    item.market = bid.getString("market");
                    item.played = bid.getString("played");
                    item.win = bid.getString("win");
                    item.bid = bid.getString("bid");
                    item.status = bid.getString("status");
                    item.number = bid.getString("number");
                }
                // One item per data entry, so details matches the columns by index.
                details.add(item);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The adapter is set even after a parse error, using whatever items were built.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(new PassbookAdapter(this, rows.get(0), rows.get(1), rows.get(2), rows.get(3), rows.get(4), rows.get(5), details));
    }
}
