/*
 * Wallet menu. A ResponseDispatcher with code 17 is registered for activity results, and game
 * history, transactions and withdraw go to three listener classes with codes 12, 11 and 13. Add
 * money and ledger start deposit_money and ledger directly with plain intents that carry no
 * extras.
 */
package com.evveza.androidmatkaa;

import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.contract.ActivityResultContracts;

import com.anytime777.online.R;

import app.clicks.ClickDispatcher;
import app.clicks.ClickHandler;
import app.clicks.DispatchClickListener;
import app.listeners.ResponseDispatcher;
import base.BaseActivity;

/** Wallet hub: add money, withdraw, transactions, ledger and game history. */
public class Wallet extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wallet);
        registerForResult(new ResponseDispatcher(17, this), new ActivityResultContracts.StartActivityForResult());
        findViewById(R.id.game_history).setOnClickListener(new ClickDispatcher(12, this));
        findViewById(R.id.transactions).setOnClickListener(new ClickHandler(11, this));
        findViewById(R.id.withdraw).setOnClickListener(new DispatchClickListener(13, this));
        // These two use startActivity rather than a result launcher, so no result from them
        // reaches the registered callback.
        findViewById(R.id.add_money).setOnClickListener(v -> startActivity(new Intent(this, deposit_money.class)));
        findViewById(R.id.ledger).setOnClickListener(v -> startActivity(new Intent(this, ledger.class)));
    }
}
