/*
 * Registration form. submit posts mobile, name and password to REGISTER. When the reply's success
 * is "1", it opens OTPVerification with the mobile number and closes this screen; otherwise it
 * shows the server's "msg" in a toast.
 */
package com.evveza.androidmatkaa;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.Toast;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.anytime777.online.R;

import org.json.JSONException;
import org.json.JSONObject;

import app.clicks.ClickHandler;
import app.ui.BetUtils;
import app.ui.WalletRequest;
import base.BaseActivity;

/** Registration form; a registered number goes on to OTPVerification. */
public class signup extends BaseActivity {
    public EditText phone, name, password;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_signup);
        phone = findViewById(R.id.phone);
        name = findViewById(R.id.name);
        password = findViewById(R.id.password);

        findViewById(R.id.submit).setOnClickListener(new ClickHandler(19, this));
    }

    /** Sends the registration (ClickHandler 19 has checked the fields). */
    public void submit() {
        // Read once before sending, so the number registered and the one handed to OTPVerification
        // are the same even if the field changes while waiting.
        String mobile = phone.getText().toString();
        // Uses the application context and is stopped after its one request finishes.
        RequestQueue queue = Volley.newRequestQueue(getApplicationContext());
        queue.addRequestFinishedListener(finished -> queue.stop());
        queue.add(new WalletRequest(this, BetUtils.REGISTER, response -> {
            try {
                JSONObject reply = new JSONObject(response);
                // Compared as the string "1"; getString also turns a JSON number 1 into "1".
                if (reply.getString("success").equals("1")) {
                    startActivity(new Intent(this, OTPVerification.class).putExtra("mobile", mobile));
                    // finish takes the form off the back stack, so going back from OTP
                    // verification skips it.
                    finish();
                } else {
                    // A reply without "msg" or "success" throws JSONException, and no message is
                    // shown.
                    Toast.makeText(this, reply.getString("msg"), Toast.LENGTH_SHORT).show();
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }, null, "mobile", mobile, "name", name.getText().toString(), "password", password.getText().toString()));
    }
}
