/*
 * Builds a list of jodi bids and submits them. Each call to onSelectJodi pairs a digit with every
 * ticked ank checkbox and appends to numbers, amounts and types. These three parallel lists are
 * what Boards.show draws and totals, and onBidRemoved drops one entry from all three before
 * redrawing. Place bets opens Boards.confirm with the lists and the running total; its confirm
 * button dismisses the dialog before submit sends everything as comma-joined strings.
 */
package com.evveza.androidmatkaa;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.RecyclerView;

import com.anytime777.online.R;

import java.util.ArrayList;

import app.clicks.ClickHandler;
import app.matka.messaging.MultiCallback;
import app.ui.BetSubmitter;
import app.ui.ClickRouter;
import base.BaseActivity;
import ui.OnBidRemovedListener;

/** Crossing jodi: the ticked anks crossed with each other into jodis, with one amount. */
public class CrossingJodi extends BaseActivity implements OnBidRemovedListener {
    public EditText amount;
    public CheckBox ankNo0, ankNo1, ankNo2, ankNo3, ankNo4, ankNo5, ankNo6, ankNo7, ankNo8, ankNo9;
    public TextView singles, panels, count, totalView;
    public final ArrayList<String> numbers = new ArrayList<>();
    public final ArrayList<String> amounts = new ArrayList<>();
    public final ArrayList<String> types = new ArrayList<>();
    public String market, game;
    /**
     * Holds whatever Boards.show last returned. The place-bets confirm reads it, so it must be
     * refreshed after every change to the lists.
     */
    public int total;
    public RecyclerView bids;
    public View layout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout comes from layout(), so an overriding class in this package can supply
        // another layout while keeping the same view ids.
        setContentView(layout());
        market = getIntent().getStringExtra("market");
        game = getIntent().getStringExtra("game");
        amount = findViewById(R.id.amount);
        bids = findViewById(R.id.bids);
        layout = findViewById(R.id.bets_layout);
        count = findViewById(R.id.total_bids);
        totalView = findViewById(R.id.total_points);
        ((TextView) findViewById(R.id.title)).setText(market);
        setUp();

        findViewById(R.id.back).setOnClickListener(new ClickRouter(this, 7));
        findViewById(R.id.place_bets).setOnClickListener(v -> Boards.confirm(this, market, numbers, amounts, types, total, dialog -> view -> {
            dialog.dismiss();
            submit();
        }));
    }

    int layout() {
        return R.layout.activity_crossing_jodi;
    }

    /** The anks, the session buttons and the add button (ClickRouter case 3). */
    void setUp() {
        ankNo0 = findViewById(R.id.ank0);
        ankNo1 = findViewById(R.id.ank1);
        ankNo2 = findViewById(R.id.ank2);
        ankNo3 = findViewById(R.id.ank3);
        ankNo4 = findViewById(R.id.ank4);
        ankNo5 = findViewById(R.id.ank5);
        ankNo6 = findViewById(R.id.ank6);
        ankNo7 = findViewById(R.id.ank7);
        ankNo8 = findViewById(R.id.ank8);
        ankNo9 = findViewById(R.id.ank9);
        singles = findViewById(R.id.open);
        panels = findViewById(R.id.close_session);
        findViewById(R.id.add).setOnClickListener(new ClickRouter(this, 3));
        singles.setOnClickListener(new ClickHandler(3, this));
        registerForResult(new MultiCallback(11, this), new ActivityResultContracts.StartActivityForResult());
    }

    void submit() {
        // Each list is joined with commas in the same order, e.g. numbers [31, 35], amounts [10,
        // 10] and types ["", ""] become "31,35", "10,10" and ",".
        BetSubmitter.submit(this, TextUtils.join(",", numbers), TextUtils.join(",", amounts), TextUtils.join(",", types), game, market, "");
    }

    /** Adds the jodis of digit with every ticked ank, digit first. */
    public void onSelectJodi(String digit) {
        // Index i of this array is ank digit i, which the loop appends to digit as text.
        CheckBox[] anks = {ankNo0, ankNo1, ankNo2, ankNo3, ankNo4, ankNo5, ankNo6, ankNo7, ankNo8, ankNo9};
        for (int i = 0; i < anks.length; i++) {
            if (anks[i].isChecked()) {
                // This is string concatenation, not addition: digit "3" with ank 5 ticked gives
                // "35". With anks 1 and 5 ticked, two bids "31" and "35" are added, both with the
                // current amount text, even when it is empty.
                numbers.add(digit + i);
                amounts.add(amount.getText().toString());
                // An empty type keeps the three lists the same length.
                types.add("");
            }
        }
        total = Boards.show(this, bids, numbers, amounts, types, layout, count, totalView);
    }

    @Override
    public void onBidRemoved(int position) {
        Boards.remove(position, numbers, amounts, types);
        total = Boards.show(this, bids, numbers, amounts, types, layout, count, totalView);
    }
}
