/*
 * Shows the user's deposit requests: a WalletRequest for DEPOSIT_HISTORY hands the raw response to
 * transactions.showRows, which fills the recycler view.
 */
package com.evveza.androidmatkaa;

import android.os.Bundle;

import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.toolbox.Volley;
import com.anytime777.online.R;

import app.clicks.DispatchClickListener;
import app.matka.messaging.MultiCallback;
import app.ui.BetUtils;
import app.ui.WalletRequest;
import base.BaseActivity;

/** Deposit history: the user's deposit requests, pending ones included. */
public class DepositHistory extends BaseActivity {
    public RecyclerView recyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_deposit_history);
        recyclerView = findViewById(R.id.recyclerview);
        registerForResult(new MultiCallback(14, this), new ActivityResultContracts.StartActivityForResult());
        findViewById(R.id.back).setOnClickListener(new DispatchClickListener(6, this));
        // The error listener is null, so this screen shows nothing on a failed request and the
        // list stays empty.
        Volley.newRequestQueue(this).add(new WalletRequest(this, BetUtils.DEPOSIT_HISTORY, response -> transactions.showRows(recyclerView, response), null));
    }
}
