/*
 * Fetches the notice text. A loading dialog is shown and one WalletRequest goes to NOTICE.
 * showNotice renders the reply's "content" string as HTML in textView. Errors go to MultiCallback
 * 0, and activity results go to ResponseDispatcher 25.
 */
package com.evveza.androidmatkaa;

import android.os.Bundle;
import android.text.Html;
import android.widget.TextView;

import androidx.activity.result.contract.ActivityResultContracts;

import com.android.volley.toolbox.Volley;
import com.anytime777.online.R;

import org.json.JSONException;
import org.json.JSONObject;

import app.listeners.ResponseDispatcher;
import app.matka.messaging.MultiCallback;
import app.ui.BetUtils;
import app.ui.LoadingDialogHelper;
import app.ui.WalletRequest;
import base.BaseActivity;

/** The notice board from the server. */
public class notice extends BaseActivity {
    public LoadingDialogHelper loadingDialog;
    public TextView textView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notice);
        textView = findViewById(R.id.text);
        registerForResult(new ResponseDispatcher(25, this), new ActivityResultContracts.StartActivityForResult());
        loadingDialog = new LoadingDialogHelper(this);
        loadingDialog.show();
        Volley.newRequestQueue(this).add(new WalletRequest(this, BetUtils.NOTICE, this::showNotice, new MultiCallback(0, this)));
    }

    void showNotice(String response) {
        // Closed first, so the dialog goes away even when the JSON cannot be read.
        loadingDialog.hideDialog();
        try {
            // Html.fromHtml turns markup into styled text. A reply without "content" throws
            // JSONException and leaves the text unchanged.
            textView.setText(Html.fromHtml(new JSONObject(response).getString("content")));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
