/*
 * Recovers an account from its mobile number. The send-OTP button posts the typed number to
 * BetUtils.RECOVER_ACCOUNT, and a reply whose success is "1" fills the otp and account fields. The
 * submit button then goes to a ClickDispatcher with code 9, which can reach those public fields
 * through this activity.
 */
package com.evveza.androidmatkaa;

import android.content.Context;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.Toast;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.anytime777.online.R;

import org.json.JSONException;
import org.json.JSONObject;

import app.clicks.ClickDispatcher;
import app.ui.BetUtils;
import app.ui.WalletRequest;
import base.BaseActivity;

/**
 * Account recovery: the server sends an OTP for the mobile number and answers with it and the
 * account; ClickDispatcher 9 checks the OTP and a new MPIN and stores the account.
 */
public class ReoverAccount extends BaseActivity {
    public String otp;
    public EditText otpInput, mpinInput;
    public Context context;
    public JSONObject account;
    public EditText mobile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recover_account);
        context = this;
        mobile = findViewById(R.id.mobile);
        otpInput = findViewById(R.id.otp);
        mpinInput = findViewById(R.id.mpin);

        findViewById(R.id.send_otp).setOnClickListener(v -> sendOtp());
        findViewById(R.id.submit).setOnClickListener(new ClickDispatcher(9, this));
    }

    private void sendOtp() {
        RequestQueue queue = Volley.newRequestQueue(getApplicationContext());
        // The queue serves this single request only and is stopped once it finishes.
        queue.addRequestFinishedListener(finished -> queue.stop());
        queue.add(new WalletRequest(this, BetUtils.RECOVER_ACCOUNT, response -> {
            try {
                JSONObject reply = new JSONObject(response);
                // Any other success value leaves otp and account as they were, including values
                // from an earlier successful reply; a missing success key throws into the catch,
                // with no toast.
                if (reply.getString("success").equals("1")) {
                    otp = reply.getString("otp");
                    account = reply;
                }
                // The toast comes after storing, so a successful reply without "msg" still keeps
                // otp and account.
                Toast.makeText(this, reply.getString("msg"), Toast.LENGTH_SHORT).show();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }, null, "mobile", mobile.getText().toString()));
    }
}
