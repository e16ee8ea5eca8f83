package com.evveza.androidmatkaa;

import android.content.Context;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

import app.clicks.ClickDispatcher;
import app.ui.BetUtils;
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
        StringRequest request = new StringRequest(Request.Method.POST, BetUtils.apiUrl + BetUtils.RECOVER_ACCOUNT, response -> {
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
        }, error -> Toast.makeText(this, "Check your internet connection", Toast.LENGTH_SHORT).show()) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("mobile", mobile.getText().toString());
                return params;
            }
        };
        Volley.newRequestQueue(getApplicationContext()).add(request);
    }
}
