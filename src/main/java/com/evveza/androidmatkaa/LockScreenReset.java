/*
 * A screen with two buttons whose clicks go to ClickHandler case 5 and ClickRouter case 8. It
 * keeps no state of its own, and both handlers receive this activity.
 */
package com.evveza.androidmatkaa;

import android.os.Bundle;

import com.anytime777.online.R;

import app.clicks.ClickHandler;
import app.ui.ClickRouter;
import base.BaseActivity;

/** Two links: my bids (ClickHandler 5) and funds (ClickRouter 8). */
public class LockScreenReset extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lock_screen_reset);

        findViewById(R.id.my_bids).setOnClickListener(new ClickHandler(5, this));
        findViewById(R.id.funds).setOnClickListener(new ClickRouter(this, 8));
    }
}
