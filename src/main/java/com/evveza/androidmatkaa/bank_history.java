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

import app.listeners.ResponseDispatcher;
import app.ui.BankHistoryAdapter;
import app.ui.BetUtils;
import app.ui.WalletRequest;
import base.BaseActivity;

/** Bank details history: each submitted set of withdraw details, pending, rejected or completed. */
public class bank_history extends BaseActivity {
    /** The row fields, in the order of BankHistoryAdapter's lists. */
    static final String[] KEYS = {"ac", "holder", "upi", "ifsc", "bank", "paytm", "phonepe", "gpay", "branch", "status", "date"};
    public RecyclerView recyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bank_history);
        recyclerView = findViewById(R.id.recyclerview);
        registerForResult(new ResponseDispatcher(19, this), new ActivityResultContracts.StartActivityForResult());
        Volley.newRequestQueue(this).add(new WalletRequest(this, BetUtils.BANK_HISTORY, this::showRows, null));
    }

    private void showRows(String response) {
        List<ArrayList<String>> lists = new ArrayList<>();
        for (String ignored : KEYS) {
            lists.add(new ArrayList<>());
        }
        try {
            JSONArray data = new JSONObject(response).getJSONArray("data");
            for (int i = 0; i < data.length(); i++) {
                for (int k = 0; k < KEYS.length; k++) {
                    lists.get(k).add(data.getJSONObject(i).getString(KEYS[k]));
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(new BankHistoryAdapter(this, lists.get(0), lists.get(1), lists.get(2), lists.get(3), lists.get(4), lists.get(5),
                lists.get(6), lists.get(7), lists.get(8), lists.get(9), lists.get(10)));
    }
}
