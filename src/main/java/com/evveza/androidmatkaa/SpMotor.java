/*
 * SP/DP motor board for one market. The add button goes to a ClickHandler with code 9, place-bets
 * to a ClickRouter with code 13, back to a ClickRouter with code 7 and OPEN to a ClickDispatcher
 * with code 10. The "list" extra is kept in allowed, and openFlag decides which session button is
 * clicked once at start. The CLOSE handler sets open_close to 1 and restyles both session buttons
 * and the add button, and onBidRemoved keeps the lists and totals in step.
 */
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

/** SP/DP motor: every three-digit combination of the digits typed that the game's list allows. */
public class SpMotor extends BaseActivity implements OnBidRemovedListener {
    /** digitsInput holds the digits typed. */
    public EditText amount, digitsInput;
    public String digits;
    public ArrayList<String> allowed;
    public final ArrayList<String> numbers = new ArrayList<>();
    public final ArrayList<String> amounts = new ArrayList<>();
    public final ArrayList<String> types = new ArrayList<>();
    /** gameName is the confirm dialog's title (the market); openFlag the open_av extra. */
    public String gameName, openFlag, numberString, amountString;
    /**
     * open_close is 0 by default and becomes 1 in the CLOSE handler.
     */
    public int open_close, total;
    /** The OPEN and CLOSE buttons, and the add button. */
    public TextView openButton, closeButton, addButton;
    public TextView count, total_points;
    public RecyclerView bids;
    public View layout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sp_motor);
        gameName = getIntent().getStringExtra("market");
        // allowed is null when the "list" extra is absent.
        allowed = getIntent().getStringArrayListExtra("list");
        // A starline slot sends no open_av: it has no sessions to close.
        openFlag = getIntent().hasExtra("open_av") ? getIntent().getStringExtra("open_av") : "1";
        digitsInput = findViewById(R.id.digits);
        amount = findViewById(R.id.amount);
        openButton = findViewById(R.id.open);
        closeButton = findViewById(R.id.close_session);
        addButton = findViewById(R.id.add);
        bids = findViewById(R.id.bids);
        layout = findViewById(R.id.bets_layout);
        count = findViewById(R.id.total_bids);
        total_points = findViewById(R.id.total_points);
        ((TextView) findViewById(R.id.title)).setText(gameName);

        addButton.setOnClickListener(new ClickHandler(9, this));
        findViewById(R.id.place_bets).setOnClickListener(new ClickRouter(this, 13));
        findViewById(R.id.back).setOnClickListener(new ClickRouter(this, 7));
        openButton.setOnClickListener(new ClickDispatcher(10, this));
        closeButton.setOnClickListener(v -> {
            open_close = 1;
            closeButton.setTextColor(getResources().getColor(R.color.md_white_1000));
            closeButton.setBackgroundColor(getResources().getColor(R.color.primary));
            openButton.setTextColor(getResources().getColor(R.color.font));
            openButton.setBackgroundColor(getResources().getColor(R.color.gray));
            // The add button is reset here too, so its text and colour match the CLOSE session
            // whatever it showed before.
            addButton.setText("Add");
            addButton.setBackgroundColor(getResources().getColor(R.color.primary));
        });
        ("1".equals(openFlag) ? openButton : closeButton).performClick();
    }

    @Override
    public void onBidRemoved(int position) {
        Boards.remove(position, numbers, amounts, types);
        // total is replaced by Boards.show's return value after the removal.
        total = Boards.show(this, bids, numbers, amounts, types, layout, count, total_points);
    }
}
