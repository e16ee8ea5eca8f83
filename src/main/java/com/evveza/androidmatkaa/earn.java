/*
 * Shows refer-and-earn. onCreate shows progressDialog and requests the EARN text, whose reply goes
 * to ActionDispatcher 14 and errors to ResponseDispatcher 21. The referral submit is ClickHandler
 * 14 and back is ClickDispatcher 17.
 */
package com.evveza.androidmatkaa;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import com.android.volley.toolbox.Volley;
import com.anytime777.online.R;

import app.clicks.ClickDispatcher;
import app.clicks.ClickHandler;
import app.listeners.ActionDispatcher;
import app.listeners.ResponseDispatcher;
import app.ui.BetUtils;
import app.ui.LoadingDialogHelper;
import app.ui.WalletRequest;
import base.BaseActivity;

/**
 * Refer and earn: the server's text with the user's code (loaded under progressDialog), and a
 * referral code to apply (ClickHandler 14, under loadingDialog).
 */
public class earn extends BaseActivity {
    public EditText referral;
    /**
     * Built once when the activity is constructed, from the value of BetUtils.apiUrl at that time.
     */
    public String referralUrl = BetUtils.apiUrl + BetUtils.REFERRAL;
    public LoadingDialogHelper loadingDialog, progressDialog;
    public TextView textView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_earn);
        referral = findViewById(R.id.referral);
        textView = findViewById(R.id.text);
        findViewById(R.id.submit).setOnClickListener(new ClickHandler(14, this));
        findViewById(R.id.back).setOnClickListener(new ClickDispatcher(17, this));
        // progressDialog covers only the page load; loadingDialog is not created here.
        progressDialog = new LoadingDialogHelper(this);
        progressDialog.show();
        Volley.newRequestQueue(this).add(new WalletRequest(this, BetUtils.EARN, new ActionDispatcher(14, this), new ResponseDispatcher(21, this)));
    }
}
