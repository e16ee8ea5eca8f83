package com.evveza.androidmatkaa;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.anytime777.online.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import app.ui.AccountCheckListener;
import app.ui.BetUtils;
import app.ui.ClickRouter;
import app.ui.CrossingErrorListener;
import app.ui.LoadingDialogHelper;
import base.BaseActivity;
import ui.OnBidRemovedListener;

/** Crossing: the digits typed crossed with each other into jodis; the reply goes to AccountCheckListener. */
public class crossing extends BaseActivity implements OnBidRemovedListener {
    public EditText digits, amount;
    public TextView count, totalView;
    public final ArrayList<String> numbers = new ArrayList<>();
    public final ArrayList<String> amounts = new ArrayList<>();
    public final ArrayList<String> types = new ArrayList<>();
    public String market, game;
    public int total;
    public RecyclerView bids;
    public View layout;
    public LoadingDialogHelper loadingHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_crossing);
        market = getIntent().getStringExtra("market");
        game = getIntent().getStringExtra("game");
        digits = findViewById(R.id.digits);
        amount = findViewById(R.id.amount);
        bids = findViewById(R.id.bids);
        layout = findViewById(R.id.bets_layout);
        count = findViewById(R.id.total_bids);
        totalView = findViewById(R.id.total_points);
        ((TextView) findViewById(R.id.title)).setText(market);

        findViewById(R.id.back).setOnClickListener(new ClickRouter(this, 7));
        findViewById(R.id.add).setOnClickListener(v -> {
            String points = Boards.amount(this, amount);
            if (points == null) {
                return;
            }
            String typed = digits.getText().toString();
            for (char a : typed.toCharArray()) {
                for (char b : typed.toCharArray()) {
                    numbers.add("" + a + b);
                    amounts.add(points);
                    types.add("");
                }
            }
            digits.setText("");
            total = Boards.show(this, bids, numbers, amounts, types, layout, count, totalView);
        });
        findViewById(R.id.place_bets).setOnClickListener(v -> Boards.confirm(this, market, numbers, amounts, types, total, dialog -> view -> {
            dialog.dismiss();
            submit();
        }));
    }

    /** Places the bids; AccountCheckListener and CrossingErrorListener handle the reply. */
    void submit() {
        loadingHelper = new LoadingDialogHelper(this);
        loadingHelper.show();
        StringRequest request = new StringRequest(1, BetUtils.apiUrl + BetUtils.PLACE_BET, new AccountCheckListener(this), new CrossingErrorListener(this)) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("session", getSharedPreferences("cuevasoft", 0).getString("session", null));
                params.put("number", TextUtils.join(",", numbers));
                params.put("amount", TextUtils.join(",", amounts));
                params.put("types", TextUtils.join(",", types));
                params.put("game", game);
                params.put("bazar", market);
                params.put("timing", "");
                return params;
            }
        };
        request.setRetryPolicy(new DefaultRetryPolicy(0, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        Volley.newRequestQueue(getApplicationContext()).add(request);
    }

    @Override
    public void onBidRemoved(int position) {
        Boards.remove(position, numbers, amounts, types);
        total = Boards.show(this, bids, numbers, amounts, types, layout, count, totalView);
    }
}
