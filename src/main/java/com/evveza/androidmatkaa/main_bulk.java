/*
 * Extends the betting board with a mode switch and the starline slot's timing. In mode "1" the
 * number field shows and adds use the base board's numbers; in any other mode the field is hidden
 * and the whole numberList is added. Placing bets passes the board's lists, the total and the
 * result of Boards.place, which is given timing, on to Boards.confirm.
 */
package com.evveza.androidmatkaa;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.contract.ActivityResultContracts;

import com.anytime777.online.R;

import java.util.List;

import app.clicks.ClickHandler;
import app.listeners.ResponseDispatcher;

/**
 * Starline bulk board: the betting board with a mode switch and the slot's timing. Mode "1": one
 * number of the list at a time; mode "2": the whole list at one amount.
 */
public class main_bulk extends betting {
    public String timing, mode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        timing = getIntent().getStringExtra("timing");
        ((TextView) findViewById(R.id.title)).setText(marketName + " - " + timing);
        // Must run in onCreate before any add, because numbersToAdd calls mode.equals and would
        // throw on a null mode.
        setMode("1");

        findViewById(R.id.mode_one).setOnClickListener(v -> setMode("1"));
        findViewById(R.id.mode_all).setOnClickListener(new ClickHandler(17, this));
        // Java evaluates Boards.place on each click before confirm is called, and its result
        // becomes confirm's last argument.
        findViewById(R.id.place_bets).setOnClickListener(v -> Boards.confirm(this, marketName, numbers, amounts, types,
                totalAmount, Boards.place(this, numbers, amounts, types, gameName, marketName, timing)));
        registerForResult(new ResponseDispatcher(24, this), new ActivityResultContracts.StartActivityForResult());
    }

    @Override
    int layout() {
        return R.layout.activity_main_bulk;
    }

    public void setMode(String mode) {
        this.mode = mode;
        // Any mode other than "1" hides the field, since whole-list adds do not read what is
        // typed.
        numberInput.setVisibility(mode.equals("1") ? View.VISIBLE : View.GONE);
    }

    @Override
    List<String> numbersToAdd() {
        // Example: in mode "2" every entry of numberList is added at the one amount.
        return mode.equals("1") ? super.numbersToAdd() : numberList;
    }
}
