/*
 * Wires the funds screen's nine buttons to three listener classes, each given a case 0 to 2 that
 * picks the action; no other state is kept. The classes group the buttons in their own way:
 * FundsDepositClickListener serves deposit transactions, deposit history and funds;
 * FundsWithdrawClickListener serves withdraw history, back and support; FundsHistoryClickListener
 * serves withdraw details, withdraw and bid history.
 */
package com.evveza.androidmatkaa;

import android.os.Bundle;

import com.anytime777.online.R;

import app.ui.FundsDepositClickListener;
import app.ui.FundsHistoryClickListener;
import app.ui.FundsWithdrawClickListener;
import base.BaseActivity;

/** Funds hub: deposit and withdraw histories, withdraw, withdraw details, bid history and support. */
public class funds extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_funds);
        findViewById(R.id.deposit_transactions).setOnClickListener(new FundsDepositClickListener(this, 0));
        findViewById(R.id.deposit_history).setOnClickListener(new FundsDepositClickListener(this, 1));
        findViewById(R.id.funds).setOnClickListener(new FundsDepositClickListener(this, 2));
        findViewById(R.id.withdraw_history).setOnClickListener(new FundsWithdrawClickListener(this, 0));
        findViewById(R.id.back).setOnClickListener(new FundsWithdrawClickListener(this, 1));
        findViewById(R.id.support).setOnClickListener(new FundsWithdrawClickListener(this, 2));
        findViewById(R.id.withdraw_details).setOnClickListener(new FundsHistoryClickListener(this, 0));
        findViewById(R.id.withdraw).setOnClickListener(new FundsHistoryClickListener(this, 1));
        findViewById(R.id.bid_history).setOnClickListener(new FundsHistoryClickListener(this, 2));
    }
}
