/*
 * Odd-even board for one market. The add and place-bets buttons get BetConfirmClickListeners with
 * codes 1 and 0, back goes to a ClickRouter with code 10, and the amount field, odd check box, bid
 * lists and totals are public fields those listeners can reach through this activity. sessionType
 * records the chosen session, 0 for OPEN and 1 for CLOSE. onBidRemoved drops a bid from the lists
 * and recomputes the shown totals.
 */
package com.evveza.androidmatkaa;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.anytime777.online.R;

import java.util.ArrayList;

import app.clicks.ClickDispatcher;
import app.ui.BetConfirmClickListener;
import app.ui.ClickRouter;
import base.BaseActivity;
import ui.OnBidRemovedListener;

/** Odd even: one amount adds the five odd or the five even digits for the chosen session. */
public class OddEven extends BaseActivity implements OnBidRemovedListener {
    public EditText amountInput;
    public CompoundButton oddCheck;
    /**
     * numbers, amounts and types are always passed together to Boards with one position, so they
     * act as parallel lists where one index is one bid.
     */
    public final ArrayList<String> numbers = new ArrayList<>();
    public final ArrayList<String> amounts = new ArrayList<>();
    public final ArrayList<String> types = new ArrayList<>();
    /**
     * sessionType starts at 0, the field default, which means OPEN until the CLOSE button is
     * tapped.
     */
    public int sessionType, totalAmount;
    public String numbersText, typesText, marketName;
    public TextView totalAmountView, totalBidsView;
    public RecyclerView betList;
    public View betListContainer;
    /** The OPEN and CLOSE buttons. */
    public TextView openButton, closeButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_odd_even);
        marketName = getIntent().getStringExtra("market");
        amountInput = findViewById(R.id.amount);
        oddCheck = findViewById(R.id.odd);
        betList = findViewById(R.id.bids);
        betListContainer = findViewById(R.id.bets_layout);
        totalBidsView = findViewById(R.id.total_bids);
        totalAmountView = findViewById(R.id.total_points);
        openButton = findViewById(R.id.open);
        closeButton = findViewById(R.id.close_session);
        ((TextView) findViewById(R.id.title)).setText(marketName + " - Odd Even");

        findViewById(R.id.add).setOnClickListener(new BetConfirmClickListener(this, 1));
        findViewById(R.id.place_bets).setOnClickListener(new BetConfirmClickListener(this, 0));
        findViewById(R.id.back).setOnClickListener(new ClickRouter(this, 10));
        closeButton.setOnClickListener(v -> {
            // sessionType is set before the ClickDispatcher runs, so that dispatcher already sees
            // the CLOSE session.
            sessionType = 1;
            new ClickDispatcher(7, this).onClick(v);
        });
        // Without the open session only CLOSE bids can be placed.
        if (!"1".equals(getIntent().getStringExtra("open_av"))) {
            // A missing open_av extra also lands here, since "1".equals(null) is false; openButton
            // then gets no listener, so tapping it does nothing.
            closeButton.performClick();
        } else {
            openButton.setOnClickListener(v -> {
                sessionType = 0;
                Boards.highlight(this, openButton, closeButton);
            });
        }
    }

    @Override
    public void onBidRemoved(int position) {
        Boards.remove(position, numbers, amounts, types);
        // totalAmount is replaced by whatever Boards.show returns after redrawing, not lowered by
        // hand.
        totalAmount = Boards.show(this, betList, numbers, amounts, types, betListContainer, totalBidsView, totalAmountView);
    }
}
