/*
 * Sets up the all in one bet board, where a number from the game's list is bid with an amount for
 * the open or close session. onCreate reads the market, game, valid numbers and open flag from the
 * starting intent and binds the inputs and session buttons. It routes add, place bets, back and
 * both session buttons to shared dispatchers by case number, while the bid lists, total and
 * confirm dialog come from Boards.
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

/** All in one: any number of the game's list with an amount, for the OPEN or CLOSE session. */
public class AllinOne extends Boards {
    public EditText numberInput, amountInput;
    public ArrayList<String> validNumbers;
    /** The joined numbers and types, and the market (the confirm dialog's title). */
    public String numbersText, typesText, marketName, gameType, openFlag;
    public int session;
    public TextView openButton, closeButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setBoard sets the layout, so it must run before the lookups below search it.
        setBoard(R.layout.activity_allin_one);
        marketName = getIntent().getStringExtra("market");
        gameType = getIntent().getStringExtra("game");
        validNumbers = getIntent().getStringArrayListExtra("list");
        openFlag = getIntent().getStringExtra("open_av");
        numberInput = findViewById(R.id.number);
        amountInput = findViewById(R.id.amount);
        openButton = findViewById(R.id.open);
        closeButton = findViewById(R.id.close_session);
        ((TextView) findViewById(R.id.title)).setText(marketName);

        // The case numbers tell each shared dispatcher which board action to run for this screen.
        findViewById(R.id.add).setOnClickListener(new DispatchClickListener(2, this));
        findViewById(R.id.place_bets).setOnClickListener(new ClickDispatcher(3, this));
        findViewById(R.id.back).setOnClickListener(new ClickRouter(this, 7));
        openButton.setOnClickListener(new ClickHandler(1, this));
        // Right after these listeners are set, one session button is clicked to choose the
        // starting session: open when the flag is "1", otherwise close.
        closeButton.setOnClickListener(new ClickRouter(this, 0));
        ("1".equals(openFlag) ? openButton : closeButton).performClick();
        // This registers during onCreate, before the screen starts, as result launchers must be.
        registerForResult(new ActionDispatcher(7, this), new ActivityResultContracts.StartActivityForResult());
    }
}
