package com.evveza.androidmatkaa;

import android.content.Context;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.Toast;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

import org.json.JSONException;
import org.json.JSONObject;

import app.clicks.ClickDispatcher;
import app.ui.BetUtils;
import app.ui.WalletRequest;
import base.BaseActivity;

/**
 * Account recovery: the server sends an OTP for the mobile number and answers with it and the
 * account (T, R); ClickDispatcher 9 checks the OTP (X) and a new MPIN (Y) and stores the account.
 */
public class ReoverAccount extends BaseActivity {
    public String T;
    public EditText X, Y;
    public Context U;
    public JSONObject R;
    public EditText mobile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.anytime777.online.R.layout.activity_recover_account);
        U = this;
        mobile = findViewById(com.anytime777.online.R.id.mobile);
        X = findViewById(com.anytime777.online.R.id.otp);
        Y = findViewById(com.anytime777.online.R.id.mpin);

        findViewById(com.anytime777.online.R.id.send_otp).setOnClickListener(v -> sendOtp());
        findViewById(com.anytime777.online.R.id.submit).setOnClickListener(new ClickDispatcher(9, this));
    }

    private void sendOtp() {
        RequestQueue queue = Volley.newRequestQueue(getApplicationContext());
        queue.addRequestFinishedListener(finished -> queue.stop());
        queue.add(new WalletRequest(this, BetUtils.RECOVER_ACCOUNT, response -> {
            try {
                JSONObject reply = new JSONObject(response);
                if (reply.getString("success").equals("1")) {
                    T = reply.getString("otp");
                    R = reply;
                }
                Toast.makeText(this, reply.getString("msg"), Toast.LENGTH_SHORT).show();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }, null, "mobile", mobile.getText().toString()));
    }
}
