/*
 * Shows bank-detail history rows. onCreate registers a ResponseDispatcher with code 19, then
 * requests BetUtils.BANK_HISTORY with a null error listener. showRows turns the reply into eleven
 * column lists via transactions.columns and hands them to a BankHistoryAdapter.
 */
package com.evveza.androidmatkaa;

import android.os.Bundle;

import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.toolbox.Volley;
import com.anytime777.online.R;

import java.util.ArrayList;
import java.util.List;

import app.listeners.ResponseDispatcher;
import app.ui.BankHistoryAdapter;
import app.ui.BetUtils;
import app.ui.WalletRequest;
import base.BaseActivity;

/** Bank details history: each submitted set of withdraw details, pending, rejected or completed. */
public class bank_history extends BaseActivity {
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
        List<ArrayList<String>> rows = transactions.columns(response, "ac", "holder", "upi", "ifsc", "bank", "paytm", "phonepe", "gpay", "branch",
                "status", "date");
        // The layout manager is set only when a reply arrives, so until then the RecyclerView has
        // none and lays out nothing.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // rows.get(i) is passed in the same order as the keys above, so adding, removing or
        // reordering a key needs the same change in these arguments.
        recyclerView.setAdapter(new BankHistoryAdapter(this, rows.get(0), rows.get(1), rows.get(2), rows.get(3), rows.get(4), rows.get(5),
                rows.get(6), rows.get(7), rows.get(8), rows.get(9), rows.get(10)));
    }
}
