/*
 * A panna bulk board that keeps its bids in three parallel lists (number, amount, OPEN or CLOSE)
 * and redraws them with Boards.show after each change, storing the returned total. Bids are added
 * in several ways: the add button and digit buttons 1 and 6 through SinglePannaBulkClickListener,
 * digit buttons 2 and 7 through SinglePannaBulkBetClickListener, and the other six digits through
 * selectDigit. selectDigit adds every panna of the list whose digit sum ends in that digit. The
 * session is fixed when the screen is created.
 */
package com.evveza.androidmatkaa;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.anytime777.online.R;

import java.util.ArrayList;

import app.ui.ClickRouter;
import app.ui.SinglePannaBulkBetClickListener;
import app.ui.SinglePannaBulkClickListener;
import base.BaseActivity;
import ui.OnBidRemovedListener;

/** Panna bulk: one panna of the list per add, or a digit button adds every panna of that ank. */
public class single_panna_bulk extends BaseActivity implements OnBidRemovedListener {
    public EditText numberInput, amountInput;
    public ArrayList<String> validNumbers;
    /**
     * Bid numbers, aligned by index with amountList and typeList.
     */
    public final ArrayList<String> numberList = new ArrayList<>();
    public final ArrayList<String> amountList = new ArrayList<>();
    public final ArrayList<String> typeList = new ArrayList<>();
    public String game, market, numbersText, typesText;
    /**
     * session is 0 for OPEN and 1 for CLOSE; totalAmount is the last total Boards.show returned.
     */
    public int session, totalAmount;
    public RecyclerView recyclerView;
    public View submitLayout;
    public TextView totalBidView, totalAmountView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_single_panna_bulk);
        market = getIntent().getStringExtra("market");
        game = getIntent().getStringExtra("game");
        validNumbers = getIntent().getStringArrayListExtra("list");
        // Without the open session the bids are for CLOSE.
        session = "1".equals(getIntent().getStringExtra("open_av")) ? 0 : 1;
        numberInput = findViewById(R.id.number);
        amountInput = findViewById(R.id.amount);
        recyclerView = findViewById(R.id.bids);
        submitLayout = findViewById(R.id.bets_layout);
        totalBidView = findViewById(R.id.total_bids);
        totalAmountView = findViewById(R.id.total_points);
        ((TextView) findViewById(R.id.title)).setText(market);

        findViewById(R.id.add).setOnClickListener(new SinglePannaBulkClickListener(this, 0));
        findViewById(R.id.place_bets).setOnClickListener(new SinglePannaBulkBetClickListener(this, 0));
        findViewById(R.id.back).setOnClickListener(new ClickRouter(this, 7));
        // Digits 1, 6, 2 and 7 use the listener classes with their own index numbers rather than
        // selectDigit.
        findViewById(R.id.digit1).setOnClickListener(new SinglePannaBulkClickListener(this, 1));
        findViewById(R.id.digit6).setOnClickListener(new SinglePannaBulkClickListener(this, 2));
        findViewById(R.id.digit2).setOnClickListener(new SinglePannaBulkBetClickListener(this, 1));
        findViewById(R.id.digit7).setOnClickListener(new SinglePannaBulkBetClickListener(this, 2));
        findViewById(R.id.digit0).setOnClickListener(v -> selectDigit("0"));
        findViewById(R.id.digit3).setOnClickListener(v -> selectDigit("3"));
        findViewById(R.id.digit4).setOnClickListener(v -> selectDigit("4"));
        findViewById(R.id.digit5).setOnClickListener(v -> selectDigit("5"));
        findViewById(R.id.digit8).setOnClickListener(v -> selectDigit("8"));
        findViewById(R.id.digit9).setOnClickListener(v -> selectDigit("9"));
    }

    /** Adds, with the amount typed, every panna of the list whose digits sum to a number ending in digit. */
    public void selectDigit(String digit) {
        // Boards.amount returns null when the typed amount is not accepted, and then nothing is
        // added.
        String amount = Boards.amount(this, amountInput);
        if (amount == null) {
            return;
        }
        for (String panna : validNumbers) {
            int sum = 0;
            for (char c : panna.toCharArray()) {
                // Subtracting '0' gives each digit's value. Example: "136" sums to 10, and 10 % 10
                // = 0, so it is added for digit "0"; "479" sums to 20 and also matches "0".
                sum += c - '0';
            }
            // Compared as strings, so digit must be one character from "0" to "9".
            if (String.valueOf(sum % 10).equals(digit)) {
                // A panna already on the board is added again, so repeated presses create
                // duplicate bids.
                numberList.add(panna);
                amountList.add(amount);
                // Every panna added by one press gets the same amount and session type.
                typeList.add(session == 0 ? "OPEN" : "CLOSE");
            }
        }
        // Redrawn once after the loop, even when no panna matched.
        totalAmount = Boards.show(this, recyclerView, numberList, amountList, typeList, submitLayout, totalBidView, totalAmountView);
    }

    @Override
    public void onBidRemoved(int position) {
        // Drops index position from all three lists together so they stay aligned, then redraws
        // and stores the new total.
        Boards.remove(position, numberList, amountList, typeList);
        totalAmount = Boards.show(this, recyclerView, numberList, amountList, typeList, submitLayout, totalBidView, totalAmountView);
    }
}
