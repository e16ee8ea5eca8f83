/*
 * Builds sangam bids from two panas chosen in autocomplete boxes, which are fed by the "list"
 * extra. splitDigits expands a pana into its family. numbers, amounts and types are the parallel
 * bid lists that Boards.show draws, and their total goes into bidAmount. Place bets opens
 * Boards.confirm with those lists and passes it what Boards.place returns for them.
 */
package com.evveza.androidmatkaa;

import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.RecyclerView;

import com.anytime777.online.R;

import java.util.ArrayList;
import java.util.TreeSet;

import app.listeners.ResponseDispatcher;
import app.ui.ClickRouter;
import base.BaseActivity;
import ui.OnBidRemovedListener;

/** Family sangam: two panas, each taken with its whole family, crossed into "a - b" bids. */
public class FamilySangam extends BaseActivity implements OnBidRemovedListener {
    public AutoCompleteTextView firstNo, secondNo;
    public EditText amountInput;
    public final ArrayList<String> numbers = new ArrayList<>();
    public final ArrayList<String> amounts = new ArrayList<>();
    public final ArrayList<String> types = new ArrayList<>();
    public RecyclerView rv;
    public View rvlayout;
    public TextView totalBid, totalBidAmount;
    public int bidAmount;
    public String gameName, marketName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_family_sangam);
        marketName = getIntent().getStringExtra("market");
        gameName = getIntent().getStringExtra("game");
        firstNo = findViewById(R.id.first);
        secondNo = findViewById(R.id.second);
        amountInput = findViewById(R.id.amount);
        rv = findViewById(R.id.bids);
        rvlayout = findViewById(R.id.bets_layout);
        totalBid = findViewById(R.id.total_bids);
        totalBidAmount = findViewById(R.id.total_points);
        ((TextView) findViewById(R.id.title)).setText(marketName + " - Family Sangam");
        ArrayList<String> list = getIntent().getStringArrayListExtra("list");
        firstNo.setAdapter(new ArrayAdapter<>(this, R.layout.simple_list_item_3, list));
        secondNo.setAdapter(new ArrayAdapter<>(this, R.layout.simple_list_item_3, list));

        findViewById(R.id.add).setOnClickListener(new ClickRouter(this, 6));
        findViewById(R.id.place_bets).setOnClickListener(v -> Boards.confirm(this, marketName, numbers, amounts, types,
                bidAmount, Boards.place(this, numbers, amounts, types, gameName, marketName, "")));
        findViewById(R.id.back).setOnClickListener(new ClickRouter(this, 7));
        registerForResult(new ResponseDispatcher(10, this), new ActivityResultContracts.StartActivityForResult());
    }

    /**
     * The family of a pana: every pana made by keeping each digit or taking its cut (d + 5), in
     * pana order (0 counts as 10). Anything that is not a pana has none.
     */
    public String[] splitDigits(String pana) {
        // Only digits already in pana order pass: "128" and "120" do, while "821" and "012" (whose
        // ordered form is "120") return an empty array.
        if (!pana.matches("[0-9]{3}") || !pana.equals(order(pana))) {
            return new String[0];
        }
        // The set drops repeats and returns its entries in plain String order; "555" gives only
        // 000, 500, 550 and 555.
        TreeSet<String> family = new TreeSet<>();
        // Each of the 8 masks picks which of the three digits to cut, with bit i moving digit i by
        // 5; e.g. mask 5 turns "128" into "623", ordered as "236".
        for (int mask = 0; mask < 8; mask++) {
            char[] digits = pana.toCharArray();
            for (int i = 0; i < 3; i++) {
                if ((mask >> i & 1) == 1) {
                    digits[i] = (char) ('0' + (digits[i] - '0' + 5) % 10);
                }
            }
            family.add(order(new String(digits)));
        }
        return family.toArray(new String[0]);
    }

    private static String order(String number) {
        // Replacing 0 with ':' before sorting makes 0 sort after 9, because ':' follows '9' in
        // character order; "012" becomes "12:" and then "120".
        char[] digits = number.replace('0', ':').toCharArray();
        java.util.Arrays.sort(digits);
        return new String(digits).replace(':', '0');
    }

    @Override
    public void onBidRemoved(int position) {
        Boards.remove(position, numbers, amounts, types);
        // bidAmount keeps the total that Boards.show returns, which place bets hands to the
        // confirm dialog.
        bidAmount = Boards.show(this, rv, numbers, amounts, types, rvlayout, totalBid, totalBidAmount);
    }
}
