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
        Volley.newRequestQueue(this).add(new WalletRequest(this, BetUtils.TRANSACTIONS, response -> showRows(recyclerView, response), null,
                "type", Objects.toString(getIntent().getStringExtra("type"), "")));
    }

    /** Shows the reply's rows (remark, amount, date) with TransactionAdapter; DepositHistory shares it. */
    public static void showRows(RecyclerView recyclerView, String response) {
        ArrayList<String> remarks = new ArrayList<>(), amounts = new ArrayList<>(), dates = new ArrayList<>();
        try {
            JSONArray data = new JSONObject(response).getJSONArray("data");
            for (int i = 0; i < data.length(); i++) {
                JSONObject row = data.getJSONObject(i);
                remarks.add(row.getString("remark"));
                amounts.add(row.getString("amount"));
                dates.add(row.getString("date"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        recyclerView.setAdapter(new TransactionAdapter(remarks, amounts, dates));
    }
}
