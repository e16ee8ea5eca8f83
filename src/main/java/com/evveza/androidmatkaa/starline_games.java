package com.evveza.androidmatkaa;

import android.os.Bundle;
import android.widget.TextView;

import com.anytime777.online.R;

import java.util.ArrayList;

import app.clicks.DispatchClickListener;
import app.ui.ClickRouter;
import base.BaseActivity;

/** The games of one starline slot (extras "market", "timing"): single digit (main_bulk) and double pana (SpMotor). */
public class starline_games extends BaseActivity {
    /**
     * Both extras stay null when the starter leaves them out, and the title then reads "null
     * null".
     */
    public String market, timing;
    /** The single digits, for main_bulk. */
    public final ArrayList<String> numberList = new ArrayList<>();
    /** The double panas, for SpMotor. */
    public final ArrayList<String> selectedNumbers = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_starline_games);
        market = getIntent().getStringExtra("market");
        timing = getIntent().getStringExtra("timing");
        ((TextView) findViewById(R.id.title)).setText(market + " " + timing);

        findViewById(R.id.single).setOnClickListener(new DispatchClickListener(24, this));
        findViewById(R.id.double_pana).setOnClickListener(new ClickRouter(this, 22));
    }

    /** Fills numberList with the digits 0 to 9. */
    public void prepareList() {
        // Cleared first, so calling again refills rather than appending a second 0 to 9.
        numberList.clear();
        for (int i = 0; i <= 9; i++) numberList.add(String.valueOf(i));
    }

    /** Fills selectedNumbers with the double panas: three digits in pana order (0 counts as 10), two of them alike. */
    public void collectNumbers() {
        // Cleared first, so calling again does not duplicate panas.
        selectedNumbers.clear();
        for (int i = 100; i <= 999; i++) {
            // (d + 9) % 10 + 1 keeps 1 to 9 and turns 0 into 10, so 0 sorts last: 100 gives a=1,
            // b=10, c=10.
            int a = (i / 100 + 9) % 10 + 1, b = (i / 10 % 10 + 9) % 10 + 1, c = (i % 10 + 9) % 10 + 1;
            // On sorted digits exactly one pair may match: 112 and 100 pass, 222 (both pairs) and
            // 123 (none) fail.
            if (a <= b && b <= c && (a == b) != (b == c)) selectedNumbers.add(String.valueOf(i));
        }
    }
}
