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
import app.ui.ClickRouter;
import base.BaseActivity;
import ui.OnBidRemovedListener;

/** Single bet: a number of the game's list and an amount, for the OPEN or CLOSE session. */
public class single_bet extends BaseActivity implements OnBidRemovedListener {
    public EditText singles, amount;
    public ArrayList<String> allowed;
    public final ArrayList<String> numbers = new ArrayList<>();
    public final ArrayList<String> amounts = new ArrayList<>();
    public final ArrayList<String> types = new ArrayList<>();
    /** gameName is the confirm dialog's title (the market); e0 the open_av extra. */
    public String game, gameName, e0, numberString, amountString;
    public int open_close, total;
    /** The OPEN and CLOSE buttons. */
    public TextView Z, a0;
    public TextView count, total_points;
    public RecyclerView bids;
    public View layout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_single_bet);
        gameName = getIntent().getStringExtra("market");
        game = getIntent().getStringExtra("game");
        allowed = getIntent().getStringArrayListExtra("list");
        e0 = getIntent().getStringExtra("open_av");
        singles = findViewById(R.id.number);
        amount = findViewById(R.id.amount);
        Z = findViewById(R.id.open);
        a0 = findViewById(R.id.close_session);
        bids = findViewById(R.id.bids);
        layout = findViewById(R.id.bets_layout);
        count = findViewById(R.id.total_bids);
        total_points = findViewById(R.id.total_points);
        ((TextView) findViewById(R.id.title)).setText(gameName);

        findViewById(R.id.add).setOnClickListener(new ClickHandler(20, this));
        findViewById(R.id.place_bets).setOnClickListener(new ClickRouter(this, 21));
        findViewById(R.id.back).setOnClickListener(new ClickRouter(this, 7));
        Z.setOnClickListener(new ClickDispatcher(22, this));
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
        total = Boards.show(this, bids, numbers, amounts, types, layout, count, total_points);
    }
}
