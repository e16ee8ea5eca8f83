/*
 * Places the bids of the bet board showing the confirm dialog. A click closes the dialog, picks
 * the board's three parallel lists of numbers, amounts and types by its class, and joins each with
 * commas. It passes them to the bet submitter with the game, market and timing extras from the
 * board's starting intent.
 */
package app.ui;

import android.app.AlertDialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.evveza.androidmatkaa.AllinOne;
import com.evveza.androidmatkaa.HalfSangamFamily;
import com.evveza.androidmatkaa.OddEven;
import com.evveza.androidmatkaa.SpMotor;
import com.evveza.androidmatkaa.choice_pana_spdp;
import com.evveza.androidmatkaa.jodi_bulk;
import com.evveza.androidmatkaa.single_bet;
import com.evveza.androidmatkaa.single_panna_bulk;

import java.util.ArrayList;
import java.util.List;

import base.BaseActivity;

/**
 * The submit button of a board's bet_confirm dialog: closes the dialog and places the board's
 * bids with the game, market and timing the board was started with. The code is R8's class id.
 */
public final class SubmitClickListener implements View.OnClickListener {
    public final Object screen;
    public final int code;
    public final AlertDialog dialog;

    public SubmitClickListener(Object screen, int code, AlertDialog dialog) {
        this.screen = screen;
        this.code = code;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        List<ArrayList<String>> bids;
        // Boards name their lists differently, so the class decides which fields are read. A
        // screen matching none of these checks is cast to the half sangam family.
        if (screen instanceof single_bet s) {
            bids = List.of(s.numbers, s.amounts, s.types);
        } else if (screen instanceof jodi_bulk s) {
            bids = List.of(s.numberList, s.amountList, s.types);
        } else if (screen instanceof single_panna_bulk s) {
            bids = List.of(s.numberList, s.amountList, s.typeList);
        } else if (screen instanceof SpMotor s) {
            bids = List.of(s.numbers, s.amounts, s.types);
        } else if (screen instanceof choice_pana_spdp s) {
            bids = List.of(s.numbers, s.amounts, s.types);
        } else if (screen instanceof AllinOne s) {
            bids = List.of(s.betNumbers, s.betAmounts, s.betTypes);
        } else if (screen instanceof OddEven s) {
            bids = List.of(s.numbers, s.amounts, s.types);
        } else {
            HalfSangamFamily s = (HalfSangamFamily) screen;
            bids = List.of(s.selectednumbers, s.selectedamounts, s.selectedtypes);
        }
        // Every board must also be a BaseActivity, since the submitter takes one and the extras
        // come from its intent.
        BaseActivity activity = (BaseActivity) screen;
        Intent extras = activity.getIntent();
        // For example, numbers 12 and 45 with amounts 10 and 20 are sent as "12,45" and "10,20". A
        // missing extra is sent as an empty string.
        BetSubmitter.submit(activity, TextUtils.join(",", bids.get(0)), TextUtils.join(",", bids.get(1)), TextUtils.join(",", bids.get(2)),
                orEmpty(extras.getStringExtra("game")), orEmpty(extras.getStringExtra("market")), orEmpty(extras.getStringExtra("timing")));
    }

    private static String orEmpty(String s) {
        return s == null ? "" : s;
    }
}
