/*
 * Sets up the digit based jodi board on Boards. onCreate reads the market, game, jodi list and
 * open_av extras into public fields, then routes add, open, close, place and back to numbered
 * dispatcher cases that act on this activity. The digit and amount inputs, session and
 * confirmTitle are public fields those cases can reach.
 */
package com.evveza.androidmatkaa;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import androidx.activity.result.contract.ActivityResultContracts;

import com.anytime777.online.R;

import java.util.ArrayList;

import app.clicks.ClickDispatcher;
import app.clicks.ClickHandler;
import app.clicks.DispatchClickListener;
import app.listeners.ActionDispatcher;
import app.ui.ClickRouter;

/** Digit based jodi: a left or right digit adds every jodi of the list that starts or ends with it. */
public class digit_based_jodi extends Boards {
    public EditText leftDigitInput, rightDigitInput, amountInput;
    public TextView openButton, closeButton;
    public ArrayList<String> jodiList;
    public String numbersText, typesText, gameType, marketName, openFlag;
    /** The confirm dialog's title (the market). */
    public String confirmTitle;
    public int session;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBoard(R.layout.activity_digit_based_jodi);
        marketName = getIntent().getStringExtra("market");
        confirmTitle = marketName;
        gameType = getIntent().getStringExtra("game");
        // The list the add expands from; it is null when the extra is missing.
        jodiList = getIntent().getStringArrayListExtra("list");
        openFlag = getIntent().getStringExtra("open_av");
        leftDigitInput = findViewById(R.id.left_digit);
        rightDigitInput = findViewById(R.id.right_digit);
        amountInput = findViewById(R.id.amount);
        openButton = findViewById(R.id.open);
        closeButton = findViewById(R.id.close_session);
        ((TextView) findViewById(R.id.title)).setText(marketName);

        // Add goes to DispatchClickListener 15, which works out the jodis from the left or right
        // digit.
        findViewById(R.id.add).setOnClickListener(new DispatchClickListener(15, this));
        openButton.setOnClickListener(new ClickHandler(13, this));
        closeButton.setOnClickListener(new ClickRouter(this, 17));
        findViewById(R.id.place_bets).setOnClickListener(new ClickDispatcher(16, this));
        findViewById(R.id.back).setOnClickListener(new ClickRouter(this, 7));
        // Activity results go to ActionDispatcher case 13.
        registerForResult(new ActionDispatcher(13, this), new ActivityResultContracts.StartActivityForResult());
    }
}
