package com.evveza.androidmatkaa;

import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.anytime777.online.R;

import java.util.ArrayList;

import app.clicks.DispatchClickListener;
import app.ui.ClickRouter;
import base.BaseActivity;
import ui.OnBidRemovedListener;

/** Full sangam: an open pana and a close pana make an "a - b" bid. */
public class fullsangam extends BaseActivity implements OnBidRemovedListener {
    public AutoCompleteTextView firstInput, secondInput;
    public EditText amountInput;
    public ArrayList<String> validNumbers;
    public final ArrayList<String> betNumbers = new ArrayList<>();
    public final ArrayList<String> betAmounts = new ArrayList<>();
    public final ArrayList<String> betTypes = new ArrayList<>();
    public RecyclerView betList;
    public View betsLayout;
    public TextView totalBetsView, totalAmountView;
    public int totalAmount;
    public String gameName, marketName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sangam);
        marketName = getIntent().getStringExtra("market");
        gameName = getIntent().getStringExtra("game");
        validNumbers = getIntent().getStringArrayListExtra("list");
        firstInput = findViewById(R.id.first);
        secondInput = findViewById(R.id.second);
        amountInput = findViewById(R.id.amount);
        betList = findViewById(R.id.bids);
        betsLayout = findViewById(R.id.bets_layout);
        totalBetsView = findViewById(R.id.total_bids);
        totalAmountView = findViewById(R.id.total_points);
        ((TextView) findViewById(R.id.title)).setText(marketName + " - Full Sangam");
        firstInput.setAdapter(new ArrayAdapter<>(this, R.layout.simple_list_item_3, validNumbers));
        secondInput.setAdapter(new ArrayAdapter<>(this, R.layout.simple_list_item_3, validNumbers));

        findViewById(R.id.add).setOnClickListener(new DispatchClickListener(16, this));
        findViewById(R.id.place_bets).setOnClickListener(v -> Boards.confirm(this, marketName, betNumbers, betAmounts, betTypes,
                totalAmount, Boards.place(this, betNumbers, betAmounts, betTypes, gameName, marketName, "")));
        findViewById(R.id.back).setOnClickListener(new ClickRouter(this, 7));
    }

    @Override
    public void onBidRemoved(int position) {
        Boards.remove(position, betNumbers, betAmounts, betTypes);
        totalAmount = Boards.show(this, betList, betNumbers, betAmounts, betTypes, betsLayout, totalBetsView, totalAmountView);
    }
}
