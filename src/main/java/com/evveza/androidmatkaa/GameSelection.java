package com.evveza.androidmatkaa;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.anytime777.online.R;

import app.clicks.ClickDispatcher;
import base.BaseActivity;

/** One market picked on the home screen: its name and timing, and play, which opens its games with the same extras. */
public class GameSelection extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game_selection);
        ((TextView) findViewById(R.id.title)).setText(getIntent().getStringExtra("market"));
        ((TextView) findViewById(R.id.timing)).setText(getIntent().getStringExtra("timing"));
        // All of this screen's extras, market and timing included, are copied onto the games
        // intent.
        findViewById(R.id.play).setOnClickListener(v -> startActivity(new Intent(this, games.class).putExtras(getIntent())));
        findViewById(R.id.back).setOnClickListener(new ClickDispatcher(6, this));
    }
}
