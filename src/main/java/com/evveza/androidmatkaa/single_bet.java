/*
 * Sets up a SessionBoard for single bids from the "game", "list" and "open_av" extras. Add,
 * place-bets, back and open-session clicks go to numbered handlers that act on this screen. Bids
 * sit in numbers and amounts alongside the inherited types. onBidRemoved drops one index from all
 * three and redraws the rows and the total in total_points.
 */
package com.evveza.androidmatkaa;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import com.anytime777.online.R;

import java.util.ArrayList;

import app.clicks.ClickDispatcher;
import app.clicks.ClickHandler;
import app.ui.ClickRouter;

/** Single bet: a number of the game's list and an amount, for the OPEN or CLOSE session. */
public class single_bet extends SessionBoard {
    public EditText numberInput;
    /**
     * The numbers carried by the "list" extra; null when the extra is absent.
     */
    public ArrayList<String> allowed;
    public final ArrayList<String> numbers = new ArrayList<>();
    /**
     * Aligned by index with numbers and the inherited types.
     */
    public final ArrayList<String> amounts = new ArrayList<>();
    /** The open_av extra. */
    public String game, openFlag;
    public TextView total_points;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBoard(R.layout.activity_single_bet);
        game = getIntent().getStringExtra("game");
        allowed = getIntent().getStringArrayListExtra("list");
        openFlag = getIntent().getStringExtra("open_av");
        numberInput = findViewById(R.id.number);
        total_points = findViewById(R.id.total_points);

        findViewById(R.id.add).setOnClickListener(new ClickHandler(20, this));
        findViewById(R.id.place_bets).setOnClickListener(new ClickRouter(this, 21));
        // Back uses ClickRouter 7, as single_panna_bulk does.
        findViewById(R.id.back).setOnClickListener(new ClickRouter(this, 7));
        openButton.setOnClickListener(new ClickDispatcher(22, this));
        chooseSession(openFlag);
    }

    @Override
    public void onBidRemoved(int position) {
        // Removes position from all three lists together; show then redraws the rows and returns
        // the new total.
        Boards.remove(position, numbers, amounts, types);
        total = Boards.show(this, bids, numbers, amounts, types, layout, count, total_points);
    }
}
