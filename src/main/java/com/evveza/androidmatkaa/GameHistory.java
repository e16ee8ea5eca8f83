package com.evveza.androidmatkaa;

import android.os.Bundle;

import com.anytime777.online.R;

import base.BaseActivity;

/** Game history: the signed-in user's bids, as my_bids shows them. */
public class GameHistory extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game_history);
        // Runs after setContentView, so the layout is in place when my_bids fills it.
        my_bids.showBids(this);
    }
}
