/*
 * Runs the full sangam board on Boards. onCreate reads the extras, binds the two pana inputs and
 * the amount, then calls setUp, which halfsangam overrides to relabel the inputs and pick another
 * add case. Bids collect in the inherited betNumbers, betAmounts and betTypes. Placing hands
 * confirm the inherited totalAmount and the submit that place builds with an empty type.
 */
package com.evveza.androidmatkaa;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.TextView;

import com.anytime777.online.R;

import java.util.ArrayList;

import app.clicks.DispatchClickListener;
import app.ui.ClickRouter;

/** Full sangam: an open pana and a close pana make an "a - b" bid. */
public class fullsangam extends Boards {
    public AutoCompleteTextView firstInput, secondInput;
    public EditText amountInput;
    public ArrayList<String> validNumbers;
    public String gameName, marketName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBoard(R.layout.activity_sangam);
        marketName = getIntent().getStringExtra("market");
        gameName = getIntent().getStringExtra("game");
        validNumbers = getIntent().getStringArrayListExtra("list");
        firstInput = findViewById(R.id.first);
        secondInput = findViewById(R.id.second);
        amountInput = findViewById(R.id.amount);
        // Called after the inputs and validNumbers are set, because an override uses them.
        setUp();

        // The lambda calls place and confirm at click time, so they see the bid lists as they are
        // then.
        findViewById(R.id.place_bets).setOnClickListener(v -> confirm(this, marketName, betNumbers, betAmounts, betTypes,
                totalAmount, place(this, betNumbers, betAmounts, betTypes, gameName, marketName, "")));
        findViewById(R.id.back).setOnClickListener(new ClickRouter(this, 7));
    }

    /** The title, the suggestions of the two panas and the add button (DispatchClickListener case 16). */
    void setUp() {
        ((TextView) findViewById(R.id.title)).setText(marketName + " - Full Sangam");
        // Both inputs suggest from the same list, so any valid pana can be used for either side.
        firstInput.setAdapter(new ArrayAdapter<>(this, R.layout.simple_list_item_3, validNumbers));
        secondInput.setAdapter(new ArrayAdapter<>(this, R.layout.simple_list_item_3, validNumbers));
        findViewById(R.id.add).setOnClickListener(new DispatchClickListener(16, this));
    }
}
