package com.evveza.androidmatkaa;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.anytime777.online.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;
import java.util.function.Function;

import app.ui.BetListAdapter;
import app.ui.BetSubmitter;
import app.ui.BetUtils;
import app.ui.CancelDialogListener;
import app.ui.ConfirmAdapter;
import base.BaseActivity;
import ui.OnBidRemovedListener;

/**
 * What the bet boards share where their dispatchers don't do it: the bid list refresh after an
 * add or a removal, the OPEN/CLOSE highlight, the amount check, and the bet_confirm dialog built as
 * ClickDispatcher case 16 builds it. The boards whose dispatchers name their bids betNumbers,
 * betAmounts and betTypes extend it for those lists and views.
 */
public abstract class Boards extends BaseActivity implements OnBidRemovedListener {
    public final ArrayList<String> betNumbers = new ArrayList<>();
    public final ArrayList<String> betAmounts = new ArrayList<>();
    public final ArrayList<String> betTypes = new ArrayList<>();
    public RecyclerView betList;
    public View betsLayout;
    public TextView totalBetsView, totalAmountView;
    public int totalAmount;

    /** Sets the board's layout and looks up its bid list, place-bid panel, count and total. */
    void setBoard(int layout) {
        setContentView(layout);
        betList = findViewById(R.id.bids);
        betsLayout = findViewById(R.id.bets_layout);
        totalBetsView = findViewById(R.id.total_bids);
        totalAmountView = findViewById(R.id.total_points);
    }

    /** Refreshes the bid list, count and total. */
    void showBids() {
        // The total is kept for the confirm dialog's balance check.
        totalAmount = show(this, betList, betNumbers, betAmounts, betTypes, betsLayout, totalBetsView, totalAmountView);
    }

    @Override
    public void onBidRemoved(int position) {
        remove(position, betNumbers, betAmounts, betTypes);
        showBids();
    }

    /** Highlights the chosen session button and greys the other, as the dispatchers' OPEN cases do. */
    static void highlight(Activity screen, TextView chosen, TextView other) {
        chosen.setTextColor(screen.getResources().getColor(R.color.accent));
        chosen.setBackground(screen.getResources().getDrawable(R.drawable.login_button_round));
        other.setTextColor(screen.getResources().getColor(R.color.md_white_1000));
        other.setBackground(screen.getResources().getDrawable(R.drawable.button_gray_round));
    }

    /** Binds the bids, shows the place-bid panel while there are some, writes count and total; returns the total. */
    static int show(OnBidRemovedListener screen, RecyclerView list, ArrayList<String> numbers, ArrayList<String> amounts,
            ArrayList<String> types, View panel, TextView count, TextView total) {
        list.setLayoutManager(new LinearLayoutManager(list.getContext()));
        list.setAdapter(new BetListAdapter(numbers, amounts, types, screen));
        // The place-bid panel hides when there are no bids.
        panel.setVisibility(numbers.isEmpty() ? View.GONE : View.VISIBLE);
        count.setText(numbers.size() + "");
        int sum = 0;
        // Every amount must parse as an int. For "10" and "25", the count shows 2 and the total
        // shows 35.
        for (String amount : amounts) {
            sum += Integer.parseInt(amount);
        }
        total.setText(sum + "");
        return sum;
    }

    /** The amount typed, when it is between the stored minimum bet and BetUtils.maxBet; else null, with the field's error. */
    static String amount(Activity screen, EditText input) {
        int min = Integer.parseInt(screen.getSharedPreferences("cuevasoft", Context.MODE_PRIVATE).getString("min_bet", BetUtils.minBet + ""));
        String amount = input.getText().toString();
        // Both bounds are inclusive. With a stored minimum of "10", "" and "5" give the error and
        // "10" passes. Non-digit text throws rather than failing the check.
        if (amount.isEmpty() || Integer.parseInt(amount) < min || Integer.parseInt(amount) > BetUtils.maxBet) {
            input.setError("Enter amount between " + min + " - " + BetUtils.maxBet);
            return null;
        }
        return amount;
    }

    /** Removes one bid from the parallel lists. */
    static void remove(int position, ArrayList<?>... lists) {
        // The same index is removed from each list, so they stay parallel. A list shorter than
        // position + 1 throws.
        for (ArrayList<?> list : lists) {
            list.remove(position);
        }
    }

    /** The confirm dialog, or the error dialog when the balance is short of the total. */
    static void confirm(Activity screen, String market, ArrayList<String> numbers, ArrayList<String> amounts,
            ArrayList<String> types, int total, Function<AlertDialog, View.OnClickListener> submit) {
        // The balance is checked before any dialog is built. When it falls short, only the error
        // dialog shows, and only its close button dismisses it.
        if (!BetUtils.hasBalance(screen, total)) {
            View view = LayoutInflater.from(screen).inflate(R.layout.msg_dialog_error, null);
            AlertDialog error = new AlertDialog.Builder(screen).setView(view).setCancelable(false).create();
            view.findViewById(R.id.close).setOnClickListener(new CancelDialogListener(error, 4));
            error.show();
            return;
        }
        View view = LayoutInflater.from(screen).inflate(R.layout.bet_confirm, null);
        AlertDialog dialog = new AlertDialog.Builder(screen).setView(view).setCancelable(true).create();
        // The title date uses the day, a short month name in the device locale, and a four-digit
        // year.
        String date = new SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault()).format(Calendar.getInstance().getTime());
        ((TextView) view.findViewById(R.id.title)).setText(market + " - " + date);
        ((TextView) view.findViewById(R.id.total_bid)).setText(numbers.size() + "");
        ((TextView) view.findViewById(R.id.total_amount)).setText(total + "");
        ((TextView) view.findViewById(R.id.before_deduction)).setText(BetUtils.getBalance(screen));
        ((TextView) view.findViewById(R.id.after_deduction)).setText(BetUtils.getBalanceAfter(screen, total));
        RecyclerView list = view.findViewById(R.id.recycler);
        list.setLayoutManager(new LinearLayoutManager(screen));
        list.setAdapter(new ConfirmAdapter(numbers, amounts, types));
        // The submit listener gets the dialog it must close.
        view.findViewById(R.id.submit).setOnClickListener(submit.apply(dialog));
        view.findViewById(R.id.cancel).setOnClickListener(new CancelDialogListener(dialog, 0));
        dialog.show();
    }

    /** The submit of a confirm dialog: places the bids as they stand. */
    static Function<AlertDialog, View.OnClickListener> place(BaseActivity screen, ArrayList<String> numbers,
            ArrayList<String> amounts, ArrayList<String> types, String game, String market, String extra) {
        // The lists are joined when submit is tapped, so they must not change while the dialog is
        // open.
        return dialog -> view -> {
            dialog.dismiss();
            BetSubmitter.submit(screen, TextUtils.join(",", numbers), TextUtils.join(",", amounts),
                    TextUtils.join(",", types), game, market, extra);
        };
    }
}
