/*
 * Runs a single-number bet board. The intent's list of valid numbers decides what can be typed,
 * and each add appends one entry to three parallel lists (numbers, amounts, types), which
 * Boards.show draws and totals. A row removed in the drawn list comes back through onBidRemoved,
 * which drops that position from all three lists and draws them again. Placing bets opens a
 * confirm dialog built from the lists and the running total.
 */
package com.evveza.androidmatkaa;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.anytime777.online.R;

import java.util.ArrayList;
import java.util.List;

import app.ui.ActionClickListener;
import app.ui.ClickRouter;
import base.BaseActivity;
import ui.OnBidRemovedListener;

/** A plain bet board: numbers of the list, each with an amount; its confirm goes through BetClickListener. */
public class betting extends BaseActivity implements OnBidRemovedListener {
    public EditText numberInput, amountInput;
    public ArrayList<String> numberList;
    /**
     * Parallel lists: index i of numbers, amounts and types is one bid, and addBids always appends
     * to all three together.
     */
    public final ArrayList<String> numbers = new ArrayList<>();
    public final ArrayList<String> amounts = new ArrayList<>();
    public final ArrayList<String> types = new ArrayList<>();
    public String numbersText, typesText, gameName, marketName;
    public RecyclerView betList;
    public View betsLayout;
    public TextView totalBetsView, totalAmountView;
    public int totalAmount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(layout());
        marketName = getIntent().getStringExtra("market");
        gameName = getIntent().getStringExtra("game");
        // numbersToAdd calls contains on this list, so it must be present in the intent before the
        // first add.
        numberList = getIntent().getStringArrayListExtra("list");
        numberInput = findViewById(R.id.number);
        amountInput = findViewById(R.id.amount);
        betList = findViewById(R.id.bids);
        betsLayout = findViewById(R.id.bets_layout);
        totalBetsView = findViewById(R.id.total_bids);
        totalAmountView = findViewById(R.id.total_points);
        ((TextView) findViewById(R.id.title)).setText(marketName + " - " + gameName);

        findViewById(R.id.add).setOnClickListener(v -> addBids());
        findViewById(R.id.place_bets).setOnClickListener(new BetClickListener(this));
        findViewById(R.id.back).setOnClickListener(new ClickRouter(this, 7));
    }

    /**
     * The content view for onCreate; a subclass can override it to reuse this board with another
     * layout.
     */
    int layout() {
        return R.layout.activity_betting;
    }

    /** The numbers an add bids on: the one typed, when the list holds it; else null, with the field's error. */
    List<String> numbersToAdd() {
        String number = numberInput.getText().toString();
        if (!numberList.contains(number)) {
            numberInput.setError("Enter valid number");
            return null;
        }
        return List.of(number);
    }

    void addBids() {
        List<String> bids = numbersToAdd();
        // The amount is read only after the number passes, so an invalid number shows just the
        // number field's error; a null from Boards.amount stops the add with nothing appended.
        String amount = bids == null ? null : Boards.amount(this, amountInput);
        if (amount == null) {
            return;
        }
        // Here numbersToAdd gives a single number, so each list grows by one; an override that
        // returns several numbers adds each with the same amount and an empty type.
        for (String bid : bids) {
            numbers.add(bid);
            amounts.add(amount);
            types.add("");
        }
        // Boards.show redraws and returns the new total, which the confirm dialog later uses; the
        // inputs are cleared only after a successful add.
        totalAmount = Boards.show(this, betList, numbers, amounts, types, betsLayout, totalBetsView, totalAmountView);
        numberInput.setText("");
        amountInput.setText("");
    }

    @Override
    public void onBidRemoved(int position) {
        // Recomputing the total here keeps totalAmount in step with the remaining bids for the
        // next confirm.
        Boards.remove(position, numbers, amounts, types);
        totalAmount = Boards.show(this, betList, numbers, amounts, types, betsLayout, totalBetsView, totalAmountView);
    }

    /** Place bids: the confirm dialog, whose submit is ActionClickListener action 5 on this listener. */
    public static final class BetClickListener implements View.OnClickListener {
        /**
         * The board whose lists and total the click reads at click time.
         */
        public final betting screen;

        public BetClickListener(betting screen) {
            this.screen = screen;
        }

        @Override
        public void onClick(View view) {
            // typesText is set before the dialog opens, as the comma-joined types; three bids with
            // empty types give ",,".
            screen.typesText = TextUtils.join(",", screen.types);
            // totalAmount is passed as it stands after the last add or removal, and the dialog
            // factory gives each new dialog its own ActionClickListener.
            Boards.confirm(screen, screen.marketName, screen.numbers, screen.amounts, screen.types, screen.totalAmount,
                    dialog -> new ActionClickListener(this, 5, dialog));
        }
    }
}
