/*
 * Runs the choice pana board on SessionBoard. onCreate sorts all 220 pannas into single, double
 * and triple lists, then sends add to ClickHandler 12, placing to ClickRouter 16, back to
 * ChoicePanaCloseListener and the open button to ClickDispatcher 15. chooseSession runs last, with
 * the open_av extra. Added bids live in numbers and amounts alongside the inherited types, and
 * onBidRemoved keeps the three in step.
 */
package com.evveza.androidmatkaa;

import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.anytime777.online.R;

import java.util.ArrayList;

import app.clicks.ClickDispatcher;
import app.clicks.ClickHandler;
import app.ui.ChoicePanaCloseListener;
import app.ui.ClickRouter;

/** Choice pana: up to three digits ("*" where empty) pick the SP, DP and TP pannas of the ticked lists. */
public class choice_pana_spdp extends SessionBoard {
    public EditText digit1, digit2, digit3;
    public CheckBox firstCheck, secondCheck, thirdCheck;
    /** The single, double and triple pannas. */
    public final ArrayList<String> firstnumbers = new ArrayList<>();
    public final ArrayList<String> secondnumbers = new ArrayList<>();
    public final ArrayList<String> thirdnumbers = new ArrayList<>();
    public final ArrayList<String> numbers = new ArrayList<>();
    public final ArrayList<String> amounts = new ArrayList<>();
    /** The open_av extra. */
    public String openFlag;
    public TextView total_amount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBoard(R.layout.activity_choice_pana_spdp);
        openFlag = getIntent().getStringExtra("open_av");
        digit1 = findViewById(R.id.digit1);
        digit2 = findViewById(R.id.digit2);
        digit3 = findViewById(R.id.digit3);
        firstCheck = findViewById(R.id.sp);
        secondCheck = findViewById(R.id.dp);
        thirdCheck = findViewById(R.id.tp);
        total_amount = findViewById(R.id.total_points);

        // Pannas are written in ascending digits with 0 counting as 10, as 120 or 550.
        for (int a = 1; a <= 10; a++) {
            for (int b = a; b <= 10; b++) {
                for (int c = b; c <= 10; c++) {
                    // Triples have a == c, as 555; doubles have one equal neighbour pair, as 1,1,2
                    // giving 112 or 5,10,10 giving 500; the rest are singles. That makes 10
                    // triples, 90 doubles and 120 singles.
                    String panna = "" + a % 10 + b % 10 + c % 10;
                    (a == c ? thirdnumbers : a == b || b == c ? secondnumbers : firstnumbers).add(panna);
                }
            }
        }

        // ClickHandler 12 gets this board, whose digits, check boxes and panna lists are public
        // fields it can read.
        findViewById(R.id.add).setOnClickListener(new ClickHandler(12, this));
        findViewById(R.id.place_bets).setOnClickListener(new ClickRouter(this, 16));
        findViewById(R.id.back).setOnClickListener(new ChoicePanaCloseListener(this));
        openButton.setOnClickListener(new ClickDispatcher(15, this));
        // Runs after every listener is set; openFlag is passed as read and is null when the extra
        // is missing.
        chooseSession(openFlag);
    }

    @Override
    public void onBidRemoved(int position) {
        Boards.remove(position, numbers, amounts, types);
        // total, bids, layout and count are inherited; the total is recomputed from the bids that
        // remain.
        total = Boards.show(this, bids, numbers, amounts, types, layout, count, total_amount);
    }
}
