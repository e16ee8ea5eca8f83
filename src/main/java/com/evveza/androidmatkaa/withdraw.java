/*
 * Withdraw screen: each tap of submit shows the loader and posts the typed amount to the WITHDRAW
 * endpoint through WalletRequest. WithdrawResponseListener handles the reply and
 * WithdrawErrorListener handles failures; both are given this activity. That lets them reach its
 * public loader, content text and amount input.
 */
package com.evveza.androidmatkaa;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.anytime777.online.R;

import app.ui.BetUtils;
import app.ui.LoadingDialogHelper;
import app.ui.WalletRequest;
import app.ui.WithdrawErrorListener;
import app.ui.WithdrawResponseListener;
import base.BaseActivity;

/** Withdraw: sends the typed amount; the reply's content and message show here. */
public class withdraw extends BaseActivity {
    public LoadingDialogHelper loadingHelper;
    public TextView contentText;
    public EditText amountInput;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_withdraw);
        contentText = findViewById(R.id.content);
        amountInput = findViewById(R.id.amount);
        loadingHelper = new LoadingDialogHelper(this);
        findViewById(R.id.submit).setOnClickListener(v -> submit());
    }

    private void submit() {
        loadingHelper.show();
        // A new queue is made on every tap, so two quick taps send two separate requests.
        RequestQueue queue = Volley.newRequestQueue(this);
        // Stopping the queue after its one request finishes ends its dispatcher threads instead of
        // leaving them running.
        queue.addRequestFinishedListener(finished -> queue.stop());
        queue.add(new WalletRequest(this, BetUtils.WITHDRAW, new WithdrawResponseListener(this),
                new WithdrawErrorListener(this), "amount", amountInput.getText().toString()));
    }
}
