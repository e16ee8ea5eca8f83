/*
 * Sets up a SessionBoard for jodi bids from the intent extras "game", "list" and "open_av". It
 * hands the add, place-bets, back and open-session buttons to numbered click handlers that act on
 * this screen. Bids are kept in numberList, amountList and the inherited types, which are removed
 * from together by position. onBidRemoved drops one entry from each and redraws the rows and the
 * total in total_amount.
 */
package com.evveza.androidmatkaa;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import com.anytime777.online.R;

import java.util.ArrayList;

import app.clicks.ClickDispatcher;
import app.clicks.ClickHandler;
import app.clicks.DispatchClickListener;
import app.ui.ClickRouter;

/** Jodi bulk: a jodi of the list and an amount per bid, for the OPEN or CLOSE session. */
public class jodi_bulk extends SessionBoard {
    /** The number typed. */
    public EditText numberInput;
    /**
     * The jodis carried by the "list" extra; null when the intent has no such extra.
     */
    public ArrayList<String> allowed;
    /**
     * Bid numbers, aligned by index with amountList and the inherited types.
     */
    public final ArrayList<String> numberList = new ArrayList<>();
    public final ArrayList<String> amountList = new ArrayList<>();
    /** The open_av extra. */
    public String game, openFlag;
    public TextView total_amount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBoard(R.layout.activity_jodi_bulk);
        game = getIntent().getStringExtra("game");
        allowed = getIntent().getStringArrayListExtra("list");
        openFlag = getIntent().getStringExtra("open_av");
        numberInput = findViewById(R.id.number);
        total_amount = findViewById(R.id.total_points);

        findViewById(R.id.add).setOnClickListener(new ClickHandler(15, this));
        findViewById(R.id.place_bets).setOnClickListener(new ClickRouter(this, 18));
        findViewById(R.id.back).setOnClickListener(new DispatchClickListener(19, this));
        openButton.setOnClickListener(new ClickDispatcher(19, this));
        // Runs last, after every listener is set, so the board starts on the session chosen from
        // the raw open_av value.
        chooseSession(openFlag);
    }

    @Override
    public void onBidRemoved(int position) {
        // Removes entry position from all three lists at once so they stay aligned. Boards.show
        // then rebuilds the rows and returns the new total, which replaces total.
        Boards.remove(position, numberList, amountList, types);
        total = Boards.show(this, bids, numberList, amountList, types, layout, count, total_amount);
    }
}
