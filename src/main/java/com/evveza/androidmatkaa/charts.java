/*
 * Shows one chart page by loading the intent's href extra into the WebView, after registering
 * ResponseDispatcher case 20 for activity results.
 */
package com.evveza.androidmatkaa;

import android.os.Bundle;
import android.webkit.WebView;

import androidx.activity.result.contract.ActivityResultContracts;

import com.anytime777.online.R;

import app.listeners.ResponseDispatcher;
import base.BaseActivity;

/** A market's chart page (extra href). */
public class charts extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_charts);
        registerForResult(new ResponseDispatcher(20, this), new ActivityResultContracts.StartActivityForResult());
        ((WebView) findViewById(R.id.webview)).loadUrl(getIntent().getStringExtra("href"));
    }
}
