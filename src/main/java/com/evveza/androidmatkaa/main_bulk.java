package com.evveza.androidmatkaa;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.RecyclerView;

import com.anytime777.online.R;

import java.util.ArrayList;
import java.util.List;

import app.clicks.ClickHandler;
import app.listeners.ResponseDispatcher;
import app.ui.ClickRouter;
import base.BaseActivity;
import ui.OnBidRemovedListener;

/** Starline bulk board. Mode "1": one number of the list at a time; mode "2": the whole list at one amount. */
public class main_bulk extends BaseActivity implements OnBidRemovedListener {
    public EditText numberInput, amountInput;
    public ArrayList<String> numberList;
    public final ArrayList<String> betNumbers = new ArrayList<>();
    public final ArrayList<String> betAmounts = new ArrayList<>();
    public final ArrayList<String> betTypes = new ArrayList<>();
    public RecyclerView betList;
    public View betsLayout;
    public TextView totalBetsView, totalAmountView;
    public int totalAmount;
    public String gameName, marketName, timing, mode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_bulk);
        marketName = getIntent().getStringExtra("market");
        gameName = getIntent().getStringExtra("game");
        numberList = getIntent().getStringArrayListExtra("list");
        timing = getIntent().getStringExtra("timing");
        numberInput = findViewById(R.id.number);
        amountInput = findViewById(R.id.amount);
        betList = findViewById(R.id.bids);
        betsLayout = findViewById(R.id.bets_layout);
        totalBetsView = findViewById(R.id.total_bids);
        totalAmountView = findViewById(R.id.total_points);
        ((TextView) findViewById(R.id.title)).setText(marketName + " - " + timing);
        setMode("1");

        findViewById(R.id.mode_one).setOnClickListener(v -> setMode("1"));
        findViewById(R.id.mode_all).setOnClickListener(new ClickHandler(17, this));
        findViewById(R.id.add).setOnClickListener(v -> addBids());
        findViewById(R.id.place_bets).setOnClickListener(v -> Boards.confirm(this, marketName, betNumbers, betAmounts, betTypes,
                totalAmount, Boards.place(this, betNumbers, betAmounts, betTypes, gameName, marketName, timing)));
        findViewById(R.id.back).setOnClickListener(new ClickRouter(this, 7));
        registerForResult(new ResponseDispatcher(24, this), new ActivityResultContracts.StartActivityForResult());
    }

    public void setMode(String mode) {
        this.mode = mode;
        numberInput.setVisibility(mode.equals("1") ? View.VISIBLE : View.GONE);
    }

    void addBids() {
        String number = numberInput.getText().toString();
        if (mode.equals("1") && !numberList.contains(number)) {
            numberInput.setError("Enter valid number");
            return;
        }
        String amount = Boards.amount(this, amountInput);
        if (amount == null) {
            return;
        }
        for (String bid : mode.equals("1") ? List.of(number) : numberList) {
            betNumbers.add(bid);
            betAmounts.add(amount);
            betTypes.add("");
        }
        totalAmount = Boards.show(this, betList, betNumbers, betAmounts, betTypes, betsLayout, totalBetsView, totalAmountView);
        numberInput.setText("");
        amountInput.setText("");
    }

    @Override
    public void onBidRemoved(int position) {
        Boards.remove(position, betNumbers, betAmounts, betTypes);
        totalAmount = Boards.show(this, betList, betNumbers, betAmounts, betTypes, betsLayout, totalBetsView, totalAmountView);
    }
}
