/*
 * Shows withdraw requests in a public RecyclerView. onCreate registers a ResponseDispatcher with
 * code 18 for activity results and sends back taps to a ClickDispatcher with code 14. It then
 * queues a WithdrawRequestsRequest whose reply and failure go to their own listeners, both given
 * this activity.
 */
package com.evveza.androidmatkaa;

import android.os.Bundle;

import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.toolbox.Volley;
import com.anytime777.online.R;

import app.clicks.ClickDispatcher;
import app.listeners.ResponseDispatcher;
import app.ui.BetUtils;
import app.ui.WithdrawRequestsErrorListener;
import app.ui.WithdrawRequestsRequest;
import app.ui.WithdrawRequestsResponseListener;
import base.BaseActivity;

/** Withdraw history: the user's withdraw requests with their status. */
public class WithdrawRequests extends BaseActivity {
    public RecyclerView recyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_withdraw_requests);
        recyclerView = findViewById(R.id.recyclerview);
        registerForResult(new ResponseDispatcher(18, this), new ActivityResultContracts.StartActivityForResult());
        findViewById(R.id.back).setOnClickListener(new ClickDispatcher(14, this));
        // Unlike the WalletRequest screens, this request gets a full address built from
        // BetUtils.apiUrl plus BetUtils.WITHDRAW_REQUESTS, and no loading dialog is shown.
        Volley.newRequestQueue(this).add(new WithdrawRequestsRequest(this, BetUtils.apiUrl + BetUtils.WITHDRAW_REQUESTS,
                new WithdrawRequestsResponseListener(this), new WithdrawRequestsErrorListener(this)));
    }
}
