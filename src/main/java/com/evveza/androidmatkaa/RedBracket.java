/*
 * Red-bracket board for one market. The add button goes to a ClickDispatcher with code 8, OPEN and
 * CLOSE go to a DispatchClickListener and a ClickRouter, both with code 11, and back goes to a
 * ClickRouter with code 7. The place-bets button joins the bid types into typesText and opens
 * Boards.confirm with the bid lists and totalAmount, passing a factory for an ActionClickListener
 * with code 3. onBidRemoved keeps the lists and the shown totals in step after a removal.
 */
package com.evveza.androidmatkaa;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.clicks.ClickDispatcher;
import app.clicks.DispatchClickListener;
import app.listeners.ResponseDispatcher;
import app.ui.ActionClickListener;
import app.ui.ClickRouter;
import base.BaseActivity;
import ui.OnBidRemovedListener;

import com.anytime777.online.R;

/**
 * Red bracket: one tap adds the ten half (05, 16, ...) or full (00, 11, ...) bracket jodis with
 * one amount.
 */
public class RedBracket extends BaseActivity implements OnBidRemovedListener {
    /** The amount. */
    public EditText amountInput;
    /** Checked: half brackets, else full. */
    public CompoundButton halfCheck;
    /**
     * numbers and amounts are passed with types to Boards under one position, so the three lists
     * act as parallel.
     */
    public final ArrayList<String> numbers = new ArrayList<>();
    public final ArrayList<String> amounts = new ArrayList<>();
    /** The bid types (all ""). */
    public final ArrayList<String> types = new ArrayList<>();
    /** The bid list. */
    public RecyclerView betList;
    /** The place-bid panel. */
    public View betsLayout;
    /** The bid count and the total. */
    public TextView totalBidsView, totalAmountView;
    /**
     * Set in onBidRemoved from Boards.show's return value and handed to the confirm dialog; it
     * starts at 0.
     */
    public int totalAmount;
    public TextView openButton, closeButton;
    public String numbersText, typesText, marketName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_red_bracket);
        marketName = getIntent().getStringExtra("market");
        amountInput = findViewById(R.id.amount);
        halfCheck = findViewById(R.id.half);
        betList = findViewById(R.id.bids);
        betsLayout = findViewById(R.id.bets_layout);
        totalBidsView = findViewById(R.id.total_bids);
        totalAmountView = findViewById(R.id.total_points);
        openButton = findViewById(R.id.open);
        closeButton = findViewById(R.id.close_session);
        ((TextView) findViewById(R.id.title)).setText(marketName + " - Red Bracket");

        findViewById(R.id.add).setOnClickListener(new ClickDispatcher(8, this));
        openButton.setOnClickListener(new DispatchClickListener(11, this));
        closeButton.setOnClickListener(new ClickRouter(this, 11));
        findViewById(R.id.place_bets).setOnClickListener(v -> {
            // typesText is rebuilt on each tap just before the dialog, so it reflects bids added
            // or removed since the last tap; for two types A and B it becomes "A,B".
            typesText = TextUtils.join(",", types);
            // The lambda receives the dialog and wraps it in a new ActionClickListener with code
            // 3, so that listener holds the dialog it belongs to.
            Boards.confirm(this, marketName, numbers, amounts, types, totalAmount, dialog -> new ActionClickListener(this, 3, dialog));
        });
        findViewById(R.id.back).setOnClickListener(new ClickRouter(this, 7));
        // Registers a ResponseDispatcher with code 12 as the callback for activities started with
        // StartActivityForResult.
        registerForResult(new ResponseDispatcher(12, this), new ActivityResultContracts.StartActivityForResult());
    }

    @Override
    public void onBidRemoved(int position) {
        Boards.remove(position, numbers, amounts, types);
        totalAmount = Boards.show(this, betList, numbers, amounts, types, betsLayout, totalBidsView, totalAmountView);
    }
}
