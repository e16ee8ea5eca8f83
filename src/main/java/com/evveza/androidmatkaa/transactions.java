package com.evveza.androidmatkaa;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.toolbox.Volley;
import com.anytime777.online.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.ui.BetUtils;
import app.ui.TransactionAdapter;
import app.ui.WalletRequest;
import base.BaseActivity;

/** Wallet transactions, of the kind given by the "type" extra (all when there is none). */
public class transactions extends BaseActivity {
    public RecyclerView recyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transactions);
        recyclerView = findViewById(R.id.recyclerview);
        // A missing "type" extra is sent as an empty type. The error listener is null, so a failed
        // request shows nothing here.
        Volley.newRequestQueue(this).add(new WalletRequest(this, BetUtils.TRANSACTIONS, response -> showRows(recyclerView, response), null,
                "type", Objects.toString(getIntent().getStringExtra("type"), "")));
    }

    /** Shows the reply's rows (remark, amount, date) with TransactionAdapter; DepositHistory shares it. */
    public static void showRows(RecyclerView recyclerView, String response) {
        // Always three lists, one a key, even on a bad reply, so get(0) to get(2) cannot go out of
        // range.
        List<ArrayList<String>> rows = columns(response, "remark", "amount", "date");
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        // The three lists are read as parallel columns: row i is remark, amount and date at index
        // i.
        recyclerView.setAdapter(new TransactionAdapter(rows.get(0), rows.get(1), rows.get(2)));
    }

    /** The values of each key over the reply's "data" rows, one list a key: the parallel lists of the history adapters. */
    public static List<ArrayList<String>> columns(String response, String... keys) {
        List<ArrayList<String>> lists = new ArrayList<>();
        // The lists are made before parsing, so a reply that fails to parse still yields
        // keys.length empty lists.
        for (String ignored : keys) {
            lists.add(new ArrayList<>());
        }
        try {
            // Example: {"data":[{"remark":"r","amount":"5"}]} with keys remark, amount gives
            // [["r"], ["5"]].
            JSONArray data = new JSONObject(response).getJSONArray("data");
            for (int i = 0; i < data.length(); i++) {
                for (int k = 0; k < keys.length; k++) {
                    // If row i lacks a later key, the earlier keys already hold row i's values and
                    // parsing stops there. The lists can then differ in length by one.
                    lists.get(k).add(data.getJSONObject(i).getString(keys[k]));
                }
            }
        } catch (JSONException e) {
            // A parse failure is only logged; the caller gets what was collected up to the failing
            // row.
            e.printStackTrace();
        }
        return lists;
    }
}
