package com.evveza.androidmatkaa;

import android.os.Bundle;

import com.anytime777.online.R;

import app.clicks.DispatchClickListener;
import base.BaseActivity;

/** Bids placed: the button returns to the market's games, or home when no market was sent. */
public class thankyou extends BaseActivity {
    public String market, isOpen, isClose;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_thankyou);
        market = getIntent().getStringExtra("market");
        // A missing extra becomes "", the no-market case the button's handler sees instead of
        // null.
        if (market == null) {
            market = "";
        }
        // Kept as sent and null when absent, unlike market.
        isOpen = getIntent().getStringExtra("is_open");
        isClose = getIntent().getStringExtra("is_close");
        findViewById(R.id.submit).setOnClickListener(new DispatchClickListener(25, this));
    }
}
