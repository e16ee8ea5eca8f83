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

/** Half sangam: a pana and a digit make an "a - b" bid; the "type" extra "1" puts the pana second. */
public class halfsangam extends BaseActivity implements OnBidRemovedListener {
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
        ((TextView) findViewById(R.id.title)).setText(marketName + " - Half Sangam");
        boolean panaSecond = getIntent().getStringExtra("type").equals("1");
        firstInput.setHint(panaSecond ? "Open digit" : "Open pana");
        secondInput.setHint(panaSecond ? "Close pana" : "Close digit");
        (panaSecond ? secondInput : firstInput).setAdapter(new ArrayAdapter<>(this, R.layout.simple_list_item_3, validNumbers));

        findViewById(R.id.add).setOnClickListener(new DispatchClickListener(18, this));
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
