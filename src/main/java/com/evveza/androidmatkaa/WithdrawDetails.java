/*
 * Menu after a withdraw. An ActionDispatcher with code 11 is registered for activity results. My
 * bids, passbook and home go to a ClickDispatcher (13), a DispatchClickListener (14) and a
 * ClickRouter (15), while bank history opens bank_history directly.
 */
package com.evveza.androidmatkaa;

import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.contract.ActivityResultContracts;

import com.anytime777.online.R;

import app.clicks.ClickDispatcher;
import app.clicks.DispatchClickListener;
import app.listeners.ActionDispatcher;
import app.ui.ClickRouter;
import base.BaseActivity;

/** Withdraw details: links to bid history, passbook, bank details history and home. */
public class WithdrawDetails extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_withdraw_details);
        registerForResult(new ActionDispatcher(11, this), new ActivityResultContracts.StartActivityForResult());
        findViewById(R.id.my_bids).setOnClickListener(new ClickDispatcher(13, this));
        findViewById(R.id.passbook).setOnClickListener(new DispatchClickListener(14, this));
        findViewById(R.id.home).setOnClickListener(new ClickRouter(this, 15));
        // Started with startActivity, so bank_history returns no result to the registered
        // callback.
        findViewById(R.id.bank_history).setOnClickListener(v -> startActivity(new Intent(this, bank_history.class)));
    }
}
