package com.evveza.androidmatkaa;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.anytime777.online.R;

import java.util.ArrayList;

import app.clicks.ClickDispatcher;
import app.clicks.ClickHandler;
import app.clicks.DispatchClickListener;
import app.ui.ClickRouter;
import base.BaseActivity;
import ui.OnBidRemovedListener;

/** Jodi bulk: a jodi of the list and an amount per bid, for the OPEN or CLOSE session. */
public class jodi_bulk extends BaseActivity implements OnBidRemovedListener {
    /** The number typed. */
    public EditText numbers, amount;
    public ArrayList<String> allowed;
    public final ArrayList<String> numberList = new ArrayList<>();
    public final ArrayList<String> amountList = new ArrayList<>();
    public final ArrayList<String> types = new ArrayList<>();
    /** gameName is the confirm dialog's title (the market); d0 the open_av extra. */
    public String game, gameName, d0, numberString, amountString;
    public int open_close, total;
    /** The OPEN and CLOSE buttons. */
    public TextView Z, a0;
    public TextView count, total_amount;
    public RecyclerView bids;
    public View layout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jodi_bulk);
        gameName = getIntent().getStringExtra("market");
        game = getIntent().getStringExtra("game");
        allowed = getIntent().getStringArrayListExtra("list");
        d0 = getIntent().getStringExtra("open_av");
        numbers = findViewById(R.id.number);
        amount = findViewById(R.id.amount);
        Z = findViewById(R.id.open);
        a0 = findViewById(R.id.close_session);
        bids = findViewById(R.id.bids);
        layout = findViewById(R.id.bets_layout);
        count = findViewById(R.id.total_bids);
        total_amount = findViewById(R.id.total_points);
        ((TextView) findViewById(R.id.title)).setText(gameName);

        findViewById(R.id.add).setOnClickListener(new ClickHandler(15, this));
        findViewById(R.id.place_bets).setOnClickListener(new ClickRouter(this, 18));
        findViewById(R.id.back).setOnClickListener(new DispatchClickListener(19, this));
        Z.setOnClickListener(new ClickDispatcher(19, this));
        a0.setOnClickListener(v -> {
            open_close = 1;
            a0.setTextColor(getResources().getColor(R.color.accent));
            a0.setBackground(getResources().getDrawable(R.drawable.login_button_round));
            Z.setTextColor(getResources().getColor(R.color.md_white_1000));
            Z.setBackground(getResources().getDrawable(R.drawable.button_gray_round));
        });
        ("1".equals(d0) ? Z : a0).performClick();
    }

    @Override
    public void onBidRemoved(int position) {
        Boards.remove(position, numberList, amountList, types);
        total = Boards.show(this, bids, numberList, amountList, types, layout, count, total_amount);
    }
}
