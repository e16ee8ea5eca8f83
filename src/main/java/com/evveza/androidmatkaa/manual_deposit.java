/*
 * Shows the manual deposit screen. It sends one request to apiUrl plus DEPOSIT_DETAILS, whose
 * reply goes to ManualDepositResponseListener, and the payee fields upiText and nameText are
 * public. A text watcher copies the amount field into the public amount string, which
 * ManualDepositClickListener can read on submit. Back goes to DispatchClickListener 21.
 */
package com.evveza.androidmatkaa;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import com.android.volley.toolbox.Volley;
import com.anytime777.online.R;

import app.clicks.DispatchClickListener;
import app.ui.BetUtils;
import app.ui.ManualDepositClickListener;
import app.ui.ManualDepositErrorListener;
import app.ui.ManualDepositRequest;
import app.ui.ManualDepositResponseListener;
import base.BaseActivity;

/** Manual deposit: the payee to pay by hand, and the amount taken on to the deposit form. */
public class manual_deposit extends BaseActivity {
    /**
     * Starts as "" and then mirrors amountInput after every edit.
     */
    public String amount = "";
    public TextView upiText, nameText;
    public EditText amountInput;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_manual_deposit);
        upiText = findViewById(R.id.upi);
        nameText = findViewById(R.id.name);
        amountInput = findViewById(R.id.amount);
        amountInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // afterTextChanged runs after each change, so amount always holds the whole
                // current text, including an empty string after the field is cleared.
                amount = s.toString();
            }
        });
        findViewById(R.id.submit).setOnClickListener(new ManualDepositClickListener(this));
        findViewById(R.id.back).setOnClickListener(new DispatchClickListener(21, this));
        // Sent as soon as the screen is created, with no loading dialog.
        Volley.newRequestQueue(this).add(new ManualDepositRequest(this, BetUtils.apiUrl + BetUtils.DEPOSIT_DETAILS,
                new ManualDepositResponseListener(this), new ManualDepositErrorListener(this)));
    }
}
