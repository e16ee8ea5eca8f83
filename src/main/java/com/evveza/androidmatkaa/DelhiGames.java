package com.evveza.androidmatkaa;

import android.os.Bundle;
import android.widget.TextView;

import androidx.activity.result.contract.ActivityResultContracts;

import com.anytime777.online.R;

import java.util.ArrayList;

import app.clicks.ClickDispatcher;
import app.clicks.ClickHandler;
import app.clicks.DispatchClickListener;
import app.matka.messaging.MultiCallback;
import app.ui.ClickRouter;
import base.BaseActivity;

/** The games of one Delhi market (extras "market", "timing"): odd-even, jodi, red bracket and group jodi boards. */
public class DelhiGames extends BaseActivity {
    public String market;
    /** The jodis 00 to 99, passed to each board as its "list". */
    public final ArrayList<String> numberList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_delhi_games);
        market = getIntent().getStringExtra("market");
        ((TextView) findViewById(R.id.title)).setText(market + " " + getIntent().getStringExtra("timing"));
        registerForResult(new MultiCallback(12, this), new ActivityResultContracts.StartActivityForResult());

        findViewById(R.id.odd_even).setOnClickListener(new ClickDispatcher(5, this));
        findViewById(R.id.jodi).setOnClickListener(new ClickHandler(4, this));
        findViewById(R.id.red_bracket).setOnClickListener(new DispatchClickListener(5, this));
        findViewById(R.id.group_jodi).setOnClickListener(new ClickRouter(this, 4));
    }

    /** Fills numberList with the jodis 00 to 99. */
    public void prepareList() {
        // Cleared first, so calling this again still gives exactly 100 entries.
        numberList.clear();
        // %02d pads to two digits: 7 becomes "07", 99 stays "99".
        for (int i = 0; i <= 99; i++) numberList.add(String.format("%02d", i));
    }
}
