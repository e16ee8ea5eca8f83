package com.evveza.androidmatkaa;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.anytime777.online.R;

import java.util.ArrayList;

import base.BaseActivity;
import ui.OnBidRemovedListener;

/**
 * The boards with OPEN and CLOSE session buttons: the views and fields
 * they share, and the CLOSE button, which no dispatcher wires.
 */
public abstract class SessionBoard extends BaseActivity implements OnBidRemovedListener {
    public EditText amount;
    public final ArrayList<String> types = new ArrayList<>();
    /** gameName is the confirm dialog's title (the market). */
    public String gameName, numberString, amountString;
    /**
     * open_close is 0 for OPEN and 1 for CLOSE. total is the bids' sum.
     */
    public int open_close, total;
    /** The OPEN and CLOSE buttons. */
    public TextView openButton, closeButton;
    public TextView count;
    public RecyclerView bids;
    public View layout;

    /** Sets the board's layout, reads the market and looks up the shared views. */
    void setBoard(int layoutId) {
        // The layout must be set first, or the findViewById calls below return null.
        setContentView(layoutId);
        gameName = getIntent().getStringExtra("market");
        amount = findViewById(R.id.amount);
        openButton = findViewById(R.id.open);
        closeButton = findViewById(R.id.close_session);
        bids = findViewById(R.id.bids);
        layout = findViewById(R.id.bets_layout);
        count = findViewById(R.id.total_bids);
        ((TextView) findViewById(R.id.title)).setText(gameName);
        // Only CLOSE is wired here. Each subclass wires OPEN.
        closeButton.setOnClickListener(v -> {
            open_close = 1;
            Boards.highlight(this, closeButton, openButton);
        });
    }

    /** Chooses the OPEN session when the board was started with open_av "1", else CLOSE. */
    void chooseSession(String openAv) {
        ("1".equals(openAv) ? openButton : closeButton).performClick();
    }
}
