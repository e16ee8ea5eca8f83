/*
 * Settings screen with three links, each sent to a different listener class: my bids to a
 * ClickHandler with code 8, website to a DispatchClickListener with code 12 and funds to a
 * ClickRouter with code 12.
 */
package com.evveza.androidmatkaa;

import android.os.Bundle;

import com.anytime777.online.R;

import app.clicks.ClickHandler;
import app.clicks.DispatchClickListener;
import app.ui.ClickRouter;
import base.BaseActivity;

/** Settings: links to my bids, the website and funds. */
public class Settings extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        findViewById(R.id.my_bids).setOnClickListener(new ClickHandler(8, this));
        findViewById(R.id.website).setOnClickListener(new DispatchClickListener(12, this));
        findViewById(R.id.funds).setOnClickListener(new ClickRouter(this, 12));
    }
}
