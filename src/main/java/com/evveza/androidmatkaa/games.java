package com.evveza.androidmatkaa;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.activity.result.contract.ActivityResultContracts;

import com.anytime777.online.R;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;

import app.matka.messaging.MultiCallback;
import app.ui.GameClickListener;
import app.ui.GamesClickListener;
import base.BaseActivity;

/**
 * The games of one market: each button fills the shared number list and opens its board, or shows
 * the market-closed dialog when its session (is_open / is_close) is over.
 */
public class games extends BaseActivity {
    public Context context;
    public String marketName, openAvailable, closeAvailable, openTime, closeTime;
    /**
     * One list is shared by every board button. link clears it before loading, so each board gets
     * only its own numbers.
     */
    public ArrayList<String> numberList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_games);
        context = this;
        marketName = getIntent().getStringExtra("market");
        openAvailable = getIntent().getStringExtra("is_open");
        closeAvailable = getIntent().getStringExtra("is_close");
        openTime = getIntent().getStringExtra("open_time");
        closeTime = getIntent().getStringExtra("close_time");
        ((TextView) findViewById(R.id.title)).setText(marketName);
        registerForResult(new MultiCallback(23, this), new ActivityResultContracts.StartActivityForResult());

        int[] gameButtons = {R.id.jodi, R.id.single_patti, R.id.double_patti, R.id.full_sangam, R.id.single};
        int[] boardButtons = {R.id.two_digit_panel, R.id.sp_motor, R.id.double_patti_bulk, R.id.family_sangam, R.id.red_bracket};
        // The two arrays pair by index: button i in each gets case i of its listener. Both arrays
        // must keep the same length and order.
        for (int i = 0; i < gameButtons.length; i++) {
            findViewById(gameButtons[i]).setOnClickListener(new GamesClickListener(this, i));
            findViewById(boardButtons[i]).setOnClickListener(new GameClickListener(this, i));
        }
        // The boards no game above opens: the jodi and sangam ones need the open session, as
        // GamesClickListener case 0 does, the others either, as its case 1.
        Runnable pattis = () -> {
            // Half sangam gets every patti, single then double then triple: 120 + 90 + 10 = 220 in
            // all.
            loadSinglePattiNumbers();
            loadDoublePattiNumbers();
            clearFullSangam();
        };
        link(R.id.jodi_bulk, 0, jodi_bulk.class, "jodi", "", this::loadJodiNumbers);
        // The crossing boards open with an empty list.
        link(R.id.crossing_jodi, 0, CrossingJodi.class, "jodi", "", () -> { });
        link(R.id.crossing, 0, crossing.class, "jodi", "", () -> { });
        link(R.id.half_sangam_open, 0, halfsangam.class, "halfsangam", "0", pattis);
        link(R.id.half_sangam_close, 0, halfsangam.class, "halfsangam", "1", pattis);
        link(R.id.half_sangam_family, 0, HalfSangamFamily.class, "halfsangam", "", pattis);
        link(R.id.choice_pana, 1, choice_pana_spdp.class, "choicepana", "", () -> { });
        link(R.id.all_in_one, 1, AllinOne.class, "single", "", this::clearSingle);
        link(R.id.betting, 1, betting.class, "single", "", this::clearSingle);
    }

    /**
     * Opens board with the game, the half sangam type and the list that load fills, while the
     * session of GamesClickListener case gate is open; else that case shows the market-closed dialog.
     */
    void link(int button, int gate, Class<?> board, String game, String type, Runnable load) {
        findViewById(button).setOnClickListener(v -> {
            // Only the string "1" counts as available. Null or any other value shows the closed
            // dialog through the same listener case.
            if (!"1".equals(gate == 0 ? openAvailable : closeAvailable)) {
                new GamesClickListener(this, gate).onClick(v);
                return;
            }
            // The list is cleared on every tap, so repeated taps don't stack a previous board's
            // numbers.
            numberList.clear();
            load.run();
            startActivity(new Intent(this, board).putExtra("market", marketName).putExtra("game", game).putExtra("list", numberList)
                    .putExtra("open_av", openAvailable).putExtra("type", type).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        });
    }

    /** Adds the jodis 00 to 99. */
    public void loadJodiNumbers() {
        for (int i = 0; i < 100; i++) {
            // %02d pads to two digits, so 7 becomes "07". Locale.US keeps the digits ASCII.
            numberList.add(String.format(Locale.US, "%02d", i));
        }
    }

    public void loadSinglePattiNumbers() {
        addPattis(3);
    }

    public void loadDoublePattiNumbers() {
        addPattis(2);
    }

    /** Adds the triple pattis; full sangam calls it after the single and double ones. */
    public void clearFullSangam() {
        addPattis(1);
    }

    /** Adds the digits 0 to 9. */
    public void clearSingle() {
        for (int i = 0; i < 10; i++) {
            numberList.add(String.valueOf(i));
        }
    }

    /** Adds the pattis of this many distinct digits, digits rising with 0 counted as 10 (127, 190, 100, 000). */
    private void addPattis(int distinct) {
        // Values run from 1 to 10 so that 0, counted as 10, sorts last: 190 rather than 019.
        for (int a = 1; a <= 10; a++) {
            for (int b = a; b <= 10; b++) {
                for (int c = b; c <= 10; c++) {
                    // The distinct count decides the kind. 1,2,7 gives 3 (single, 127); 1,10,10
                    // gives 2 (double, 100); 10,10,10 gives 1 (triple, 000).
                    if (new HashSet<>(List.of(a, b, c)).size() == distinct) {
                        numberList.add("" + a % 10 + b % 10 + c % 10);
                    }
                }
            }
        }
    }
}
