package com.evveza.androidmatkaa;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.EditText;

import com.android.volley.toolbox.Volley;
import com.anytime777.online.R;

import org.json.JSONException;
import org.json.JSONObject;

import app.matka.messaging.MultiCallback;
import app.ui.BetUtils;
import app.ui.DepositClickListener;
import app.ui.LoadingDialogHelper;
import app.ui.WalletRequest;
import base.BaseActivity;

/** Deposit: pay the typed amount with the payment app, watch the help video, or open the manual deposit. */
public class deposit_money extends BaseActivity {
    public LoadingDialogHelper loadingDialog;
    public EditText amountInput;
    /**
     * Empty strings until onDetails parses the reply, so a payment started earlier carries empty
     * pa and pn values.
     */
    public String upi = "", payee = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_deposit_money);
        amountInput = findViewById(R.id.amount);
        findViewById(R.id.gpay).setOnClickListener(new DepositClickListener(this, 0));
        findViewById(R.id.video).setOnClickListener(new DepositClickListener(this, 1));
        findViewById(R.id.manual).setOnClickListener(new DepositClickListener(this, 2));
        loadingDialog = new LoadingDialogHelper(this);
        loadingDialog.show();
        // A successful reply goes to onDetails and an error to MultiCallback case 21.
        Volley.newRequestQueue(this).add(new WalletRequest(this, BetUtils.DEPOSIT_DETAILS, this::onDetails, new MultiCallback(21, this)));
    }

    /** Keeps the payee for the payment app and stores the help video's link. */
    private void onDetails(String response) {
        // Hidden before parsing, so the dialog closes even when the reply is not valid JSON.
        loadingDialog.hide();
        try {
            JSONObject json = new JSONObject(response);
            upi = json.getString("upi");
            payee = json.getString("name");
            // Written with apply(), so asynchronously. A missing upi, name or video key throws
            // before this point, and the link is then not stored.
            getSharedPreferences("cuevasoft", MODE_PRIVATE).edit().putString("deposit_video_link", json.getString("video")).apply();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /** Opens the payment app on a UPI payment of the typed amount to the payee. */
    public void startPayment(String app) {
        String amount = amountInput.getText().toString();
        // The typed text goes in unchanged and Uri.Builder encodes the values; an amount of 500
        // gives am=500 with cu=INR.
        Uri uri = new Uri.Builder().scheme("upi").authority("pay").appendQueryParameter("pa", upi).appendQueryParameter("pn", payee)
                .appendQueryParameter("am", amount).appendQueryParameter("cu", "INR").build();
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        // For "gpay" the intent is tied to the Google Pay package; any other value leaves the
        // choice of app to the system.
        if (app.equals("gpay")) {
            intent.setPackage("com.google.android.apps.nbu.paisa.user");
        }
        startActivity(intent);
    }
}
