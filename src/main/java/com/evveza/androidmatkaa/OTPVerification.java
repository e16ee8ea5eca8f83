/*
 * Verifies a phone number by OTP. Opening the screen sends an OTP request for the "mobile" intent
 * extra, the submit button goes to a ClickHandler built with code 6, and the resend label goes to
 * a ClickRouter built with code 9. sendOtp puts a 30-second countdown text on that label and later
 * restores the resend_otp string.
 */
package com.evveza.androidmatkaa;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.anytime777.online.R;

import org.json.JSONException;
import org.json.JSONObject;

import app.clicks.ClickHandler;
import app.ui.BetUtils;
import app.ui.ClickRouter;
import app.ui.LoadingDialogHelper;
import app.ui.WalletRequest;
import base.BaseActivity;

/**
 * OTP check of a new account (extra "mobile"): sends the OTP on opening, verifies it (ClickHandler
 * 6), and allows a resend once the resend button reads resend_otp again, 30 seconds later.
 */
public class OTPVerification extends BaseActivity {
    public EditText otp;
    public TextView resendOtp;
    public LoadingDialogHelper loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_otp_verification);
        otp = findViewById(R.id.otp);
        resendOtp = findViewById(R.id.resend);

        findViewById(R.id.submit).setOnClickListener(new ClickHandler(6, this));
        resendOtp.setOnClickListener(new ClickRouter(this, 9));
        sendOtp();
    }

    public void sendOtp() {
        resendOtp.setText("Resend OTP in 30 seconds");
        // Each call schedules its own restore, so after two calls ten seconds apart the label
        // returns to resend_otp twenty seconds after the second one.
        resendOtp.postDelayed(() -> resendOtp.setText(R.string.resend_otp), 30000);
        RequestQueue queue = Volley.newRequestQueue(getApplicationContext());
        // The queue serves this one request only and is stopped once it finishes, whether it
        // succeeded or failed.
        queue.addRequestFinishedListener(finished -> queue.stop());
        queue.add(new WalletRequest(this, BetUtils.SEND_OTP, response -> {
            try {
                // A reply that is not JSON or has no "msg" key ends in the catch below, and no
                // toast is shown.
                Toast.makeText(this, new JSONObject(response).getString("msg"), Toast.LENGTH_SHORT).show();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }, null, "mobile", getIntent().getStringExtra("mobile")));
    }
}
