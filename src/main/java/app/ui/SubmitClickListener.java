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
        List<String> numbers, amounts, types;
        if (screen instanceof single_bet) {
            single_bet s = (single_bet) screen;
            numbers = s.numbers;
            amounts = s.amounts;
            types = s.types;
        } else if (screen instanceof jodi_bulk) {
            jodi_bulk s = (jodi_bulk) screen;
            numbers = s.numberList;
            amounts = s.amountList;
            types = s.types;
        } else if (screen instanceof single_panna_bulk) {
            single_panna_bulk s = (single_panna_bulk) screen;
            numbers = s.numberList;
            amounts = s.amountList;
            types = s.typeList;
        } else if (screen instanceof SpMotor) {
            SpMotor s = (SpMotor) screen;
            numbers = s.numbers;
            amounts = s.amounts;
            types = s.types;
        } else if (screen instanceof choice_pana_spdp) {
            choice_pana_spdp s = (choice_pana_spdp) screen;
            numbers = s.numbers;
            amounts = s.amounts;
            types = s.types;
        } else if (screen instanceof AllinOne) {
            AllinOne s = (AllinOne) screen;
            numbers = s.betNumbers;
            amounts = s.betAmounts;
            types = s.betTypes;
        } else if (screen instanceof OddEven) {
            OddEven s = (OddEven) screen;
            numbers = s.numbers;
            amounts = s.amounts;
            types = s.types;
        } else {
            HalfSangamFamily s = (HalfSangamFamily) screen;
            numbers = s.selectednumbers;
            amounts = s.selectedamounts;
            types = s.selectedtypes;
        }
        BaseActivity activity = (BaseActivity) screen;
        Intent extras = activity.getIntent();
        BetSubmitter.submit(activity, TextUtils.join(",", numbers), TextUtils.join(",", amounts), TextUtils.join(",", types),
                orEmpty(extras.getStringExtra("game")), orEmpty(extras.getStringExtra("market")), orEmpty(extras.getStringExtra("timing")));
    }

    private static String orEmpty(String s) {
        return s == null ? "" : s;
    }
}
