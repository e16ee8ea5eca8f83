/*
 * Runs the two click actions of the odd/even bet screen, chosen by the action code. Code 0 checks
 * the wallet against the screen's running total and then builds a confirmation dialog that lists
 * every queued bet, with the bid count, the total and the balance before and after deduction; its
 * submit button hands off to SubmitClickListener. Any other code queues five bets at once, either
 * all odd digits or all even digits, using the typed amount and the current session, then rebuilds
 * the visible bet list and recomputes the total. The screen's numbers, amounts and types lists are
 * kept parallel: each add appends one entry to each of the three.
 */
package app.ui;

import android.app.AlertDialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.anytime777.online.R;
import com.evveza.androidmatkaa.OddEven;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import app.util.ListUtils;
import app.util.ViewUtils;

public final class BetConfirmClickListener implements View.OnClickListener {
    /**
     * The activity holds the shared bet lists, the inputs and the views; action picks the branch
     * in onClick.
     */
    public BetConfirmClickListener(OddEven oddEven, int action) {
        this.action = action;
        this.activity = oddEven;
    }

    public final int action;
    public final OddEven activity;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Loop index, used only when the default branch recomputes the total.
        int i = 0;
        switch (action) {
            case 0:
                // The check uses totalAmount as it stood after the last add; if the balance falls
                // short, the error dialog is shown and no confirmation is built.
                if (BetUtils.hasBalance(activity, activity.totalAmount)) {
                    // Both texts are reset and rebuilt from the current lists, so the confirmation
                    // reflects the latest queue; for example, numbers 1 and 3 give "1,3".
                    activity.numbersText = "";
                    activity.typesText = "";
                    ArrayList<String> numbers = activity.numbers;
                    activity.numbersText = TextUtils.join(",", numbers);
                    ArrayList<String> amounts = activity.amounts;
                    TextUtils.join(",", amounts);
                    ArrayList<String> types = activity.types;
                    activity.typesText = TextUtils.join(",", types);
                    AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                    View dialogView = LayoutInflater.from(activity).inflate(R.layout.bet_confirm, null);
                    builder.setView(dialogView);
                    builder.setCancelable(true);
                    AlertDialog dialog = builder.create();
                    TextView titleView = dialogView.findViewById(R.id.title);
                    RecyclerView recyclerView = dialogView.findViewById(R.id.recycler);
                    TextView totalBidView = dialogView.findViewById(R.id.total_bid);
                    TextView totalAmountView = dialogView.findViewById(R.id.total_amount);
                    TextView cancelButton = dialogView.findViewById(R.id.cancel);
                    TextView submitButton = dialogView.findViewById(R.id.submit);
                    TextView beforeDeductionView = dialogView.findViewById(R.id.before_deduction);
                    TextView afterDeductionView = dialogView.findViewById(R.id.after_deduction);
                    // The title joins the market name with today's date in a day, short month name
                    // and year pattern, formatted for the device locale.
                    Date time = Calendar.getInstance().getTime();
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault());
                    titleView.setText(activity.marketName + " - " + simpleDateFormat.format(time));
                    // The bid count is the size of numbers, one row per queued bet.
                    totalBidView.setText(numbers.size() + "");
                    totalAmountView.setText(activity.totalAmount + "");
                    beforeDeductionView.setText(BetUtils.getBalance(activity));
                    afterDeductionView.setText(BetUtils.getBalanceAfter(activity, activity.totalAmount));
                    // The rows are built from the three parallel lists, so all three must have the
                    // same length.
                    ConfirmAdapter confirmAdapter = new ConfirmAdapter(numbers, amounts, types);
                    recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
                    recyclerView.setAdapter(confirmAdapter);
                    // Submit uses SubmitClickListener with code 2, which owns dismissing this dialog
                    // and sending the bets.
                    submitButton.setOnClickListener(new SubmitClickListener(activity, 2, dialog));
                    cancelButton.setOnClickListener(new CancelDialogListener(dialog, 2));
                    // A transparent window background lets the inflated layout's own shape show
                    // through.
                    dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                    dialog.show();
                } else {
                    AlertDialog.Builder errorBuilder = new AlertDialog.Builder(activity);
                    View errorView = LayoutInflater.from(activity).inflate(R.layout.msg_dialog_error, null);
                    TextView closeButton = errorView.findViewById(R.id.close);
                    TextView messageView = errorView.findViewById(R.id.msg);
                    AlertDialog errorDialog = ViewUtils.createDialog(errorBuilder, errorView, false);
                    closeButton.setOnClickListener(new CancelDialogListener(errorDialog, 2));
                    errorDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                    errorDialog.show();
                }
                return;
            default:
                // add all five odd or even digits with the entered amount
                if (!ViewUtils.isEmpty(activity.amountInput) && ViewUtils.parseInt(activity.amountInput) >= 10 && ViewUtils.parseInt(activity.amountInput) <= BetUtils.maxBet) {
                    // A checked odd box queues 1, 3, 5, 7 and 9; otherwise 0, 2, 4, 6 and 8 are
                    // queued. In both cases the fifth digit is added on its own after the
                    // four-value helper call.
                    if (activity.oddCheck.isChecked()) {
                        ListUtils.addAll(activity.numbers, "1", "3", "5", "7");
                        activity.numbers.add("9");
                    } else {
                        ListUtils.addAll(activity.numbers, "0", "2", "4", "6");
                        activity.numbers.add("8");
                    }
                    // Adds the same typed amount five times, one per digit just queued, which
                    // keeps amounts aligned with numbers.
                    ListUtils.addText(activity.amountInput, activity.amounts);
                    ListUtils.addText(activity.amountInput, activity.amounts);
                    ListUtils.addText(activity.amountInput, activity.amounts);
                    ListUtils.addText(activity.amountInput, activity.amounts);
                    ListUtils.addText(activity.amountInput, activity.amounts);
                    // sessionType 0 gives OPEN; any other value gives CLOSE. The label is added
                    // five times so types stays aligned with the other lists.
                    String session = activity.sessionType == 0 ? "OPEN" : "CLOSE";
                    ListUtils.addAll(activity.types, session, session, session, session);
                    activity.types.add(session);
                    // A new adapter is built over the whole lists on each add, so bets queued
                    // earlier stay listed.
                    BetListAdapter betListAdapter = new BetListAdapter(activity.numbers, activity.amounts, activity.types, activity);
                    ListUtils.setLinearLayout(RecyclerView.VERTICAL, activity.betList);
                    activity.betList.setAdapter(betListAdapter);
                    // The list container becomes visible once at least one bet is queued.
                    activity.betListContainer.setVisibility(activity.numbers.size() > 0 ? View.VISIBLE : View.GONE);
                    ListUtils.showSize(activity.numbers, new StringBuilder(""), "", activity.totalBidsView);
                    // The total is rebuilt from scratch by parsing every amount string; for
                    // example, two adds of 20 give ten entries and a total of 200.
                    activity.totalAmount = 0;
                    while (i < activity.amounts.size()) {
                        activity.totalAmount += Integer.parseInt(activity.amounts.get(i));
                        i++;
                    }
                    ViewUtils.showNumber(new StringBuilder(""), activity.totalAmount, "", activity.totalAmountView);
                    return;
                }
                activity.amountInput.setError("Enter amount between 10 - " + BetUtils.maxBet);
                return;
        }
    }
}
