package com.evveza.androidmatkaa;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.clicks.ClickDispatcher;
import app.clicks.DispatchClickListener;
import app.listeners.ResponseDispatcher;
import app.ui.ActionClickListener;
import app.ui.ClickRouter;
import base.BaseActivity;
import ui.OnBidRemovedListener;

/**
 * Red bracket: one tap adds the ten half (05, 16, ...) or full (00, 11, ...) bracket jodis with
 * one amount. The field R (the amount) hides the R class, so resources are named in full here.
 */
public class RedBracket extends BaseActivity implements OnBidRemovedListener {
    /** The amount. */
    public EditText R;
    /** Checked: half brackets, else full. */
    public CompoundButton a0;
    public final ArrayList<String> numbers = new ArrayList<>();
    public final ArrayList<String> amounts = new ArrayList<>();
    /** The bid types (all ""). */
    public final ArrayList<String> h0 = new ArrayList<>();
    /** The bid list. */
    public RecyclerView l0;
    /** The place-bid panel. */
    public View Z;
    /** The bid count and the total. */
    public TextView V, k0;
    public int e0;
    public TextView openButton, closeButton;
    public String numbersText, typesText, marketName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.anytime777.online.R.layout.activity_red_bracket);
        marketName = getIntent().getStringExtra("market");
        R = findViewById(com.anytime777.online.R.id.amount);
        a0 = findViewById(com.anytime777.online.R.id.half);
        l0 = findViewById(com.anytime777.online.R.id.bids);
        Z = findViewById(com.anytime777.online.R.id.bets_layout);
        V = findViewById(com.anytime777.online.R.id.total_bids);
        k0 = findViewById(com.anytime777.online.R.id.total_points);
        openButton = findViewById(com.anytime777.online.R.id.open);
        closeButton = findViewById(com.anytime777.online.R.id.close_session);
        ((TextView) findViewById(com.anytime777.online.R.id.title)).setText(marketName + " - Red Bracket");

        findViewById(com.anytime777.online.R.id.add).setOnClickListener(new ClickDispatcher(8, this));
        openButton.setOnClickListener(new DispatchClickListener(11, this));
        closeButton.setOnClickListener(new ClickRouter(this, 11));
        findViewById(com.anytime777.online.R.id.place_bets).setOnClickListener(v -> {
            typesText = TextUtils.join(",", h0);
            Boards.confirm(this, marketName, numbers, amounts, h0, e0, dialog -> new ActionClickListener(this, 3, dialog));
        });
        findViewById(com.anytime777.online.R.id.back).setOnClickListener(new ClickRouter(this, 7));
        registerForResult(new ResponseDispatcher(12, this), new ActivityResultContracts.StartActivityForResult());
    }

    @Override
    public void onBidRemoved(int position) {
        Boards.remove(position, numbers, amounts, h0);
        e0 = Boards.show(this, l0, numbers, amounts, h0, Z, V, k0);
    }
}
