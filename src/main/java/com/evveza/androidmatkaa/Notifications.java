/*
 * Shows the notifications screen. It finds the list view, shows a loading dialog and fetches
 * BetUtils.NOTIFICATIONS with a WalletRequest. The reply goes to a MultiCallback built with code 0
 * and failures go to an ActionDispatcher built with code 0.
 */
package com.evveza.androidmatkaa;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.toolbox.Volley;
import com.anytime777.online.R;

import app.clicks.DispatchClickListener;
import app.listeners.ActionDispatcher;
import app.matka.messaging.MultiCallback;
import app.ui.BetUtils;
import app.ui.LoadingDialogHelper;
import app.ui.WalletRequest;
import base.BaseActivity;

/** The notifications (MultiCallback builds the list and stores the last notification id). */
public class Notifications extends BaseActivity {
    public LoadingDialogHelper loadingDialog;
    public RecyclerView recyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notifications);
        recyclerView = findViewById(R.id.recyclerview);
        findViewById(R.id.back).setOnClickListener(new DispatchClickListener(9, this));
        loadingDialog = new LoadingDialogHelper(this);
        // The dialog is shown before the request is queued and nothing here hides it, so
        // dismissing it falls to the callbacks given with the request.
        loadingDialog.show();
        Volley.newRequestQueue(this).add(new WalletRequest(this, BetUtils.NOTIFICATIONS, new MultiCallback(0, this), new ActionDispatcher(0, this)));
    }
}
