package com.evveza.androidmatkaa;

import android.os.Bundle;

import com.anytime777.online.R;

import base.BaseActivity;

/** Game history: a link target with its title only. */
public class GameHistory extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game_history);
    }
}
