package com.evveza.androidmatkaa;

import android.text.TextUtils;
import android.widget.EditText;

import com.anytime777.online.R;

import app.ui.AccountCheckListener;
import app.ui.BetSubmitter;
import app.ui.CrossingErrorListener;
import app.ui.LoadingDialogHelper;

/** Crossing: the crossing jodi board with the digits typed crossed with each other; the reply goes to AccountCheckListener. */
public class crossing extends CrossingJodi {
    public EditText digits;
    public LoadingDialogHelper loadingHelper;

    @Override
    int layout() {
        return R.layout.activity_crossing;
    }

    /** The digits field and the add button: every ordered pair of the digits typed, each digit once, with the amount. */
    @Override
    void setUp() {
        digits = findViewById(R.id.digits);
        findViewById(R.id.add).setOnClickListener(v -> {
            // The amount is checked first. When it is null, nothing is added and the typed digits
            // stay.
            String points = Boards.amount(this, amount);
            if (points == null) {
                return;
            }
            // Repeated digits are dropped in first-seen order. "1213" becomes "123" and adds 9
            // jodis, not 16.
            String typed = digits.getText().toString().chars().distinct()
                    .collect(StringBuilder::new, StringBuilder::appendCodePoint, StringBuilder::append).toString();
            // Each digit also pairs with itself, giving doubles like 11, so n distinct digits add
            // n*n bids.
            for (char a : typed.toCharArray()) {
                for (char b : typed.toCharArray()) {
                    numbers.add("" + a + b);
                    amounts.add(points);
                    types.add("");
                }
            }
            // Only the digits are cleared; the amount stays for the next add.
            digits.setText("");
            total = Boards.show(this, bids, numbers, amounts, types, layout, count, totalView);
        });
    }

    /** Places the bids; AccountCheckListener and CrossingErrorListener handle the reply. */
    @Override
    void submit() {
        loadingHelper = new LoadingDialogHelper(this);
        loadingHelper.show();
        // The three lists are joined in the same order, so the i-th number, amount and type reach
        // the server together.
        BetSubmitter.send(this, TextUtils.join(",", numbers), TextUtils.join(",", amounts), TextUtils.join(",", types), game, market, "",
                new AccountCheckListener(this), new CrossingErrorListener(this));
    }
}
