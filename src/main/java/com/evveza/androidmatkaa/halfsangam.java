package com.evveza.androidmatkaa;

import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.anytime777.online.R;

import app.clicks.DispatchClickListener;

/** Half sangam: the full sangam board with a pana and a digit; the "type" extra "1" puts the pana second. */
public class halfsangam extends fullsangam {
    /** The title, the pana's suggestions and the add button (DispatchClickListener case 18). */
    @Override
    void setUp() {
        ((TextView) findViewById(R.id.title)).setText(marketName + " - Half Sangam");
        // getStringExtra returns null when "type" is absent, and equals on null throws here. Any
        // value other than "1" keeps the pana first.
        boolean panaSecond = getIntent().getStringExtra("type").equals("1");
        firstInput.setHint(panaSecond ? "Open digit" : "Open pana");
        secondInput.setHint(panaSecond ? "Close pana" : "Close digit");
        (panaSecond ? secondInput : firstInput).setAdapter(new ArrayAdapter<>(this, R.layout.simple_list_item_3, validNumbers));
        findViewById(R.id.add).setOnClickListener(new DispatchClickListener(18, this));
    }
}
