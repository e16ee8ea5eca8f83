/*
 * Loads the videos page. It looks up a WebView, shows a loading dialog and requests
 * BetUtils.VIDEOS, sending the reply to an ActionDispatcher with code 10 and failures to a
 * ResponseDispatcher with code 16. Back goes to a ClickDispatcher with code 11.
 */
package com.evveza.androidmatkaa;

import android.os.Bundle;
import android.webkit.WebView;

import com.android.volley.toolbox.Volley;
import com.anytime777.online.R;

import app.clicks.ClickDispatcher;
import app.listeners.ActionDispatcher;
import app.listeners.ResponseDispatcher;
import app.ui.BetUtils;
import app.ui.LoadingDialogHelper;
import app.ui.WalletRequest;
import base.BaseActivity;

/** The videos page: the server's HTML. */
public class Videos extends BaseActivity {
    public LoadingDialogHelper progressDialog;
    public WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_videos);
        webView = findViewById(R.id.webview);
        findViewById(R.id.back).setOnClickListener(new ClickDispatcher(11, this));
        progressDialog = new LoadingDialogHelper(this);
        // Nothing here hides the dialog; that falls to the request's callbacks.
        progressDialog.show();
        Volley.newRequestQueue(this).add(new WalletRequest(this, BetUtils.VIDEOS, new ActionDispatcher(10, this), new ResponseDispatcher(16, this)));
    }
}
