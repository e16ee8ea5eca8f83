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

/** Digit based jodi: a left or right digit adds every jodi of the list that starts or ends with it. */
public class digit_based_jodi extends BaseActivity implements OnBidRemovedListener {
    public EditText leftDigitInput, rightDigitInput, amountInput;
    public TextView openButton, closeButton, totalBetsView, totalAmountView;
    public RecyclerView betList;
    public View betsLayout;
    public ArrayList<String> jodiList;
    public final ArrayList<String> betNumbers = new ArrayList<>();
    public final ArrayList<String> betAmounts = new ArrayList<>();
    public final ArrayList<String> betTypes = new ArrayList<>();
    public String numbersText, typesText, gameType, marketName, openFlag;
    /** The confirm dialog's title (the market). */
    public String h0;
    public int totalAmount, session;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_digit_based_jodi);
        marketName = getIntent().getStringExtra("market");
        h0 = marketName;
        gameType = getIntent().getStringExtra("game");
        jodiList = getIntent().getStringArrayListExtra("list");
        openFlag = getIntent().getStringExtra("open_av");
        leftDigitInput = findViewById(R.id.left_digit);
        rightDigitInput = findViewById(R.id.right_digit);
        amountInput = findViewById(R.id.amount);
        openButton = findViewById(R.id.open);
        closeButton = findViewById(R.id.close_session);
        betList = findViewById(R.id.bids);
        betsLayout = findViewById(R.id.bets_layout);
        totalBetsView = findViewById(R.id.total_bids);
        totalAmountView = findViewById(R.id.total_points);
        ((TextView) findViewById(R.id.title)).setText(marketName);

        findViewById(R.id.add).setOnClickListener(new DispatchClickListener(15, this));
        openButton.setOnClickListener(new ClickHandler(13, this));
        closeButton.setOnClickListener(new ClickRouter(this, 17));
        findViewById(R.id.place_bets).setOnClickListener(new ClickDispatcher(16, this));
        findViewById(R.id.back).setOnClickListener(new ClickRouter(this, 7));
        registerForResult(new ActionDispatcher(13, this), new ActivityResultContracts.StartActivityForResult());
    }

    @Override
    public void onBidRemoved(int position) {
        Boards.remove(position, betNumbers, betAmounts, betTypes);
        totalAmount = Boards.show(this, betList, betNumbers, betAmounts, betTypes, betsLayout, totalBetsView, totalAmountView);
    }
}
