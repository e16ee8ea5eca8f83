/*
 * Opens the statement screen: it shows a loading dialog and sends one WalletRequest to the LEDGER
 * endpoint. The reply goes to ResponseDispatcher handler 0 with this screen. recyclerView and
 * progressDialog are public fields that the reply handler can reach.
 */
package com.evveza.androidmatkaa;

import android.os.Bundle;

import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.toolbox.Volley;
import com.anytime777.online.R;

import app.listeners.ResponseDispatcher;
import app.matka.messaging.MultiCallback;
import app.ui.BetUtils;
import app.ui.LoadingDialogHelper;
import app.ui.WalletRequest;
import base.BaseActivity;

/** Ledger: the statement rows, shown by ResponseDispatcher's reply handler. */
public class ledger extends BaseActivity {
    public LoadingDialogHelper progressDialog;
    public RecyclerView recyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ledger);
        recyclerView = findViewById(R.id.recyclerview);
        // Registers MultiCallback 25 for the results of activities started from this screen.
        registerForResult(new MultiCallback(25, this), new ActivityResultContracts.StartActivityForResult());
        progressDialog = new LoadingDialogHelper(this);
        // Shown before the request goes out; this file never hides it.
        progressDialog.show();
        // The error listener is null, and a new Volley queue is built for this one request.
        Volley.newRequestQueue(this).add(new WalletRequest(this, BetUtils.LEDGER, new ResponseDispatcher(0, this), null));
    }
}
