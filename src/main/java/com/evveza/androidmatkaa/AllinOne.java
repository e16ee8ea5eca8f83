package com.evveza.androidmatkaa;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.RecyclerView;

import com.anytime777.online.R;

import java.util.ArrayList;

import app.clicks.ClickDispatcher;
import app.clicks.ClickHandler;
import app.clicks.DispatchClickListener;
import app.listeners.ActionDispatcher;
import app.ui.ClickRouter;
import base.BaseActivity;
import ui.OnBidRemovedListener;

/** All in one: any number of the game's list with an amount, for the OPEN or CLOSE session. */
public class AllinOne extends BaseActivity implements OnBidRemovedListener {
    public EditText numberInput, amountInput;
    public ArrayList<String> validNumbers;
    public final ArrayList<String> betNumbers = new ArrayList<>();
    public final ArrayList<String> betAmounts = new ArrayList<>();
    public final ArrayList<String> betTypes = new ArrayList<>();
    /** n0 and o0 are the joined numbers and types; g0 the confirm dialog's title (the market). */
    public String n0, o0, g0, gameType, openFlag;
    public int totalAmount, session;
    public TextView openButton, closeButton, totalBetsView, totalAmountView;
    public RecyclerView betList;
    public View betsLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_allin_one);
        g0 = getIntent().getStringExtra("market");
        gameType = getIntent().getStringExtra("game");
        validNumbers = getIntent().getStringArrayListExtra("list");
        openFlag = getIntent().getStringExtra("open_av");
        numberInput = findViewById(R.id.number);
        amountInput = findViewById(R.id.amount);
        openButton = findViewById(R.id.open);
        closeButton = findViewById(R.id.close_session);
        betList = findViewById(R.id.bids);
        betsLayout = findViewById(R.id.bets_layout);
        totalBetsView = findViewById(R.id.total_bids);
        totalAmountView = findViewById(R.id.total_points);
        ((TextView) findViewById(R.id.title)).setText(g0);

        findViewById(R.id.add).setOnClickListener(new DispatchClickListener(2, this));
        findViewById(R.id.place_bets).setOnClickListener(new ClickDispatcher(3, this));
        findViewById(R.id.back).setOnClickListener(new ClickRouter(this, 7));
        openButton.setOnClickListener(new ClickHandler(1, this));
        closeButton.setOnClickListener(new ClickRouter(this, 0));
        ("1".equals(openFlag) ? openButton : closeButton).performClick();
        registerForResult(new ActionDispatcher(7, this), new ActivityResultContracts.StartActivityForResult());
    }

    @Override
    public void onBidRemoved(int position) {
        Boards.remove(position, betNumbers, betAmounts, betTypes);
        totalAmount = Boards.show(this, betList, betNumbers, betAmounts, betTypes, betsLayout, totalBetsView, totalAmountView);
    }
}
