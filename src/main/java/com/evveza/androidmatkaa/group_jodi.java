/*
 * Runs two boards chosen by the game extra. For "jodi", an accepted number adds its whole group
 * with an empty type. For any other game, it adds every pana holding both typed digits, tagged
 * OPEN or CLOSE by session. addBids checks the number against the list extra, then the amount,
 * then appends to the inherited parallel bid lists and redraws; placing confirms through place, as
 * fullsangam does.
 */
package com.evveza.androidmatkaa;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import com.anytime777.online.R;

import java.util.ArrayList;
import java.util.LinkedHashSet;

import app.clicks.ClickDispatcher;
import app.clicks.DispatchClickListener;
import app.ui.ClickRouter;

/**
 * Group jodi ("jodi"): a jodi adds its group, both digits and their cuts (d + 5) in both orders.
 * Two digit panel: two digits add every pana that holds both.
 */
public class group_jodi extends Boards {
    public EditText numberInput, amountInput;
    public TextView openButton, closeButton;
    public ArrayList<String> numberList;
    public String gameName, marketName, openAvailable;
    public int session;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBoard(R.layout.activity_group_jodi);
        marketName = getIntent().getStringExtra("market");
        gameName = getIntent().getStringExtra("game");
        numberList = getIntent().getStringArrayListExtra("list");
        openAvailable = getIntent().getStringExtra("open_av");
        numberInput = findViewById(R.id.number);
        amountInput = findViewById(R.id.amount);
        openButton = findViewById(R.id.open);
        closeButton = findViewById(R.id.close_session);
        ((TextView) findViewById(R.id.title)).setText(marketName + " - " + gameName);

        // Without the open session only CLOSE bids can be placed.
        if ("1".equals(openAvailable)) {
            // The open button gets a listener only when the open session is available; otherwise
            // clicking it does nothing.
            openButton.setOnClickListener(new DispatchClickListener(17, this));
        }
        // The performClick that follows picks the starting session through these listeners, so it
        // must come after they are set.
        closeButton.setOnClickListener(new ClickDispatcher(18, this));
        ("1".equals(openAvailable) ? openButton : closeButton).performClick();
        findViewById(R.id.add).setOnClickListener(v -> addBids());
        findViewById(R.id.place_bets).setOnClickListener(v -> confirm(this, marketName, betNumbers, betAmounts, betTypes,
                totalAmount, place(this, betNumbers, betAmounts, betTypes, gameName, marketName, "")));
        findViewById(R.id.back).setOnClickListener(new ClickRouter(this, 7));
    }

    void addBids() {
        String number = numberInput.getText().toString();
        if (!numberList.contains(number)) {
            numberInput.setError("Enter valid number");
            return;
        }
        String amount = amount(this, amountInput);
        if (amount == null) {
            return;
        }
        // gameName must be present, since equals is called on it.
        for (String bid : gameName.equals("jodi") ? group(number) : panels(number)) {
            betNumbers.add(bid);
            betAmounts.add(amount);
            // Jodi bids carry no session; panel bids take session 0 as OPEN and any other value as
            // CLOSE.
            betTypes.add(gameName.equals("jodi") ? "" : session == 0 ? "OPEN" : "CLOSE");
        }
        showBids();
        numberInput.setText("");
        amountInput.setText("");
    }

    /** The jodi's group: each digit or its cut, in both orders. */
    static LinkedHashSet<String> group(String jodi) {
        // The first two characters are read as digits, so the number must be at least two
        // characters long.
        int a = jodi.charAt(0) - '0', b = jodi.charAt(1) - '0';
        LinkedHashSet<String> bids = new LinkedHashSet<>();
        // For 12, x takes 1 and 6 and y takes 2 and 7, giving 12, 21, 17, 71, 62, 26, 67, 76. The
        // LinkedHashSet keeps first-seen order and drops repeats, so 05 gives only 05, 50, 00, 55.
        for (int x : new int[]{a, (a + 5) % 10}) {
            for (int y : new int[]{b, (b + 5) % 10}) {
                bids.add("" + x + y);
                bids.add("" + y + x);
            }
        }
        return bids;
    }

    /** Every pana (digits ascending, 0 counted as 10) holding both digits. */
    static ArrayList<String> panels(String digits) {
        ArrayList<String> panas = new ArrayList<>();
        // The same enumeration as the panna boards: 220 panas, with 0 sorted last as 10.
        for (int i = 1; i <= 10; i++) {
            for (int j = i; j <= 10; j++) {
                for (int k = j; k <= 10; k++) {
                    String pana = "" + i % 10 + j % 10 + k % 10;
                    // Removing one copy of the first digit and then looking for the second handles
                    // repeats: for 11, 112 qualifies (rest 12) but 123 does not; for 12, 124
                    // leaves 24, which holds 2.
                    String rest = pana.replaceFirst(digits.substring(0, 1), "");
                    if (rest.length() == 2 && rest.contains(digits.substring(1))) {
                        panas.add(pana);
                    }
                }
            }
        }
        return panas;
    }
}
