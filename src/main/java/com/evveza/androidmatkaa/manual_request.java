/*
 * Collects a manual deposit form. The amount is prefilled from the "amount" extra, a picked image
 * becomes Base64 text in the public image field, and submit sends ManualDepositFormRequest to
 * apiUrl plus MANUAL_DEPOSIT. That request is given only this screen and its two listeners. Each
 * submit builds a fresh Volley queue and stops it when its request finishes.
 */
package com.evveza.androidmatkaa;

import android.net.Uri;
import android.os.Bundle;
import android.util.Base64;
import android.widget.EditText;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.anytime777.online.R;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import app.ui.BetUtils;
import app.ui.LoadingDialogHelper;
import app.ui.ManualDepositErrorListener;
import app.ui.ManualDepositFormRequest;
import app.ui.ManualDepositResponseListener;
import base.BaseActivity;

/** Manual deposit form: amount, transaction id, note and payment screenshot; the request stays pending. */
public class manual_request extends BaseActivity {
    public EditText amountInput, transactionIdInput, noteInput;
    public TextView screenshotText;
    /**
     * Stays "" until a screenshot has been read.
     */
    public String image = "";
    public LoadingDialogHelper loadingHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_manual_request);
        amountInput = findViewById(R.id.amount);
        transactionIdInput = findViewById(R.id.transaction_id);
        noteInput = findViewById(R.id.note);
        screenshotText = findViewById(R.id.screenshot);
        // A missing extra gives null, which setText shows as an empty field.
        amountInput.setText(getIntent().getStringExtra("amount"));
        loadingHelper = new LoadingDialogHelper(this);
        // Registered in onCreate because the Activity Result API needs callers registered before
        // the activity starts.
        ActivityResultLauncher<String> picker = registerForActivityResult(new ActivityResultContracts.GetContent(), this::onScreenshot);
        screenshotText.setOnClickListener(v -> picker.launch("image/*"));
        findViewById(R.id.submit).setOnClickListener(v -> submit());
    }

    /** Keeps the chosen screenshot as Base64 text for the form's "image" field. */
    private void onScreenshot(Uri uri) {
        // A null uri means the picker closed without a choice, and the earlier image is kept.
        if (uri == null) {
            return;
        }
        // try-with-resources closes the stream on success and on error.
        try (InputStream in = getContentResolver().openInputStream(uri)) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            // Copies 8 KB at a time until read returns -1 at end of stream.
            for (int n; (n = in.read(buffer)) > 0; ) {
                bytes.write(buffer, 0, n);
            }
            // NO_WRAP keeps the text on one line. Base64 turns each 3 bytes into 4 characters, so
            // a 300 KB image becomes about 400 KB of text.
            image = Base64.encodeToString(bytes.toByteArray(), Base64.NO_WRAP);
            screenshotText.setText("Screenshot attached");
        } catch (IOException e) {
            // On a read error, image and the label keep their earlier values.
            e.printStackTrace();
        }
    }

    private void submit() {
        loadingHelper.show();
        RequestQueue queue = Volley.newRequestQueue(this);
        // Stops this queue's threads after its one request, since every submit creates a new
        // queue.
        queue.addRequestFinishedListener(finished -> queue.stop());
        queue.add(new ManualDepositFormRequest(this, BetUtils.apiUrl + BetUtils.MANUAL_DEPOSIT,
                new ManualDepositResponseListener(this), new ManualDepositErrorListener(this)));
    }
}
