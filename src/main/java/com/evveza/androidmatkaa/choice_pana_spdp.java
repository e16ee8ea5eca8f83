package com.evveza.androidmatkaa;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.anytime777.online.R;

import java.util.ArrayList;

import app.clicks.ClickDispatcher;
import app.clicks.ClickHandler;
import app.ui.ChoicePanaCloseListener;
import app.ui.ClickRouter;
import base.BaseActivity;
import ui.OnBidRemovedListener;

/** Choice pana: up to three digits ("*" where empty) pick the SP, DP and TP pannas of the ticked lists. */
public class choice_pana_spdp extends BaseActivity implements OnBidRemovedListener {
    public EditText digit1, digit2, digit3, amount;
    public CheckBox firstCheck, secondCheck, thirdCheck;
    /** The single, double and triple pannas. */
    public final ArrayList<String> firstnumbers = new ArrayList<>();
    public final ArrayList<String> secondnumbers = new ArrayList<>();
    public final ArrayList<String> thirdnumbers = new ArrayList<>();
    public final ArrayList<String> numbers = new ArrayList<>();
    public final ArrayList<String> amounts = new ArrayList<>();
    public final ArrayList<String> types = new ArrayList<>();
    /** gameName is the confirm dialog's title (the market); e0 the open_av extra. */
    public String gameName, e0, numberString, amountString;
    public int open_close, total;
    /** The OPEN and CLOSE buttons. */
    public TextView Z, a0;
    public TextView count, total_amount;
    public RecyclerView bids;
    public View layout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choice_pana_spdp);
        gameName = getIntent().getStringExtra("market");
        e0 = getIntent().getStringExtra("open_av");
        digit1 = findViewById(R.id.digit1);
        digit2 = findViewById(R.id.digit2);
        digit3 = findViewById(R.id.digit3);
        amount = findViewById(R.id.amount);
        firstCheck = findViewById(R.id.sp);
        secondCheck = findViewById(R.id.dp);
        thirdCheck = findViewById(R.id.tp);
        Z = findViewById(R.id.open);
        a0 = findViewById(R.id.close_session);
        bids = findViewById(R.id.bids);
        layout = findViewById(R.id.bets_layout);
        count = findViewById(R.id.total_bids);
        total_amount = findViewById(R.id.total_points);
        ((TextView) findViewById(R.id.title)).setText(gameName);

        // Pannas are written in ascending digits with 0 counting as 10, as 120 or 550.
        for (int a = 1; a <= 10; a++) {
            for (int b = a; b <= 10; b++) {
                for (int c = b; c <= 10; c++) {
                    String panna = "" + a % 10 + b % 10 + c % 10;
                    (a == c ? thirdnumbers : a == b || b == c ? secondnumbers : firstnumbers).add(panna);
                }
            }
        }

        findViewById(R.id.add).setOnClickListener(new ClickHandler(12, this));
        findViewById(R.id.place_bets).setOnClickListener(new ClickRouter(this, 16));
        findViewById(R.id.back).setOnClickListener(new ChoicePanaCloseListener(this));
        Z.setOnClickListener(new ClickDispatcher(15, this));
        a0.setOnClickListener(v -> {
            open_close = 1;
            a0.setTextColor(getResources().getColor(R.color.accent));
            a0.setBackground(getResources().getDrawable(R.drawable.login_button_round));
            Z.setTextColor(getResources().getColor(R.color.md_white_1000));
            Z.setBackground(getResources().getDrawable(R.drawable.button_gray_round));
        });
        ("1".equals(e0) ? Z : a0).performClick();
    }

    @Override
    public void onBidRemoved(int position) {
        Boards.remove(position, numbers, amounts, types);
        total = Boards.show(this, bids, numbers, amounts, types, layout, count, total_amount);
    }
}
