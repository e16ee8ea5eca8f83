/*
 * Shows the how-to-play page. onCreate registers MultiCallback 24 for activity results, shows
 * progressDialog and requests the HOW_TO_PLAY page. The reply goes to ActionDispatcher 0 and
 * errors to ResponseDispatcher 0, and webView and progressDialog are public fields those handlers
 * can reach.
 */
package com.evveza.androidmatkaa;

import android.os.Bundle;
import android.webkit.WebView;

import androidx.activity.result.contract.ActivityResultContracts;

import com.android.volley.toolbox.Volley;
import com.anytime777.online.R;

import app.listeners.ActionDispatcher;
import app.listeners.ResponseDispatcher;
import app.matka.messaging.MultiCallback;
import app.ui.BetUtils;
import app.ui.LoadingDialogHelper;
import app.ui.WalletRequest;
import base.BaseActivity;

/** How to play: the server's HTML page. */
public class howot extends BaseActivity {
    public LoadingDialogHelper progressDialog;
    public WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_howot);
        webView = findViewById(R.id.webview);
        registerForResult(new MultiCallback(24, this), new ActivityResultContracts.StartActivityForResult());
        progressDialog = new LoadingDialogHelper(this);
        progressDialog.show();
        Volley.newRequestQueue(this).add(new WalletRequest(this, BetUtils.HOW_TO_PLAY, new ActionDispatcher(0, this), new ResponseDispatcher(0, this)));
    }
}
