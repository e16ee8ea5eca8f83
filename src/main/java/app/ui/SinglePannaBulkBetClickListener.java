/*
 * Click handler for the single panna bulk screen, selected by action code. Code 0 submits the
 * collected bets, while 1 and every other code each pass a fixed digit string to the screen's
 * selectDigit. Submitting does nothing when no bets have been added. If BetUtils reports that the
 * balance cannot cover the screen's total, an error dialog is shown. Otherwise the bet numbers and
 * types are joined into comma strings on the screen, and a confirmation dialog lists every bet
 * with the count, the total and the balances before and after deduction. Final submission is
 * handed to SubmitClickListener.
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
import com.evveza.androidmatkaa.single_panna_bulk;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import app.util.ViewUtils;

public final class SinglePannaBulkBetClickListener implements View.OnClickListener {
    public final int action;
    public final single_panna_bulk screen;

    public SinglePannaBulkBetClickListener(single_panna_bulk screen, int action) {
        this.action = action;
        this.screen = screen;
    }

    private void tripleUpClick(View v) {
        this.screen.selectDigit("7");
    }

    private void singleUpClick(View v) {
        this.screen.selectDigit("2");
    }

    private void submitClick(View v) {
        // An empty bet list leaves the click with no effect: no dialog opens and nothing is sent.
        if (this.screen.numberList.size() <= 0) return;
        boolean hasBalance;
        hasBalance = BetUtils.hasBalance(this.screen, this.screen.totalAmount);
        if (!hasBalance) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this.screen);
            View errorView = LayoutInflater.from(this.screen).inflate(R.layout.msg_dialog_error, null);
            View close = errorView.findViewById(R.id.close);
            TextView message = errorView.findViewById(R.id.msg);
            // The error dialog is created non-cancelable, so the close view is the way out of it.
            AlertDialog errorDialog = ViewUtils.createDialog(builder, errorView, false);
            close.setOnClickListener(new CancelDialogListener(errorDialog, 19));
            errorDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            errorDialog.show();
        } else {
            // The fields are reset before joining, so a failed join cannot leave text from a
            // previous submission. For example, numbers ["128", "137"] become "128,137".
            this.screen.numbersText = "";
            this.screen.typesText = "";
            this.screen.numbersText = TextUtils.join(",", this.screen.numberList);
            TextUtils.join(",", this.screen.amountList);
            this.screen.typesText = TextUtils.join(",", this.screen.typeList);
            AlertDialog.Builder confirmBuilder = new AlertDialog.Builder(this.screen);
            View confirmView = LayoutInflater.from(this.screen).inflate(R.layout.bet_confirm, null);
            confirmBuilder.setView(confirmView);
            confirmBuilder.setCancelable(true);
            AlertDialog confirmDialog = confirmBuilder.create();
            TextView title = confirmView.findViewById(R.id.title);
            RecyclerView recyclerView = confirmView.findViewById(R.id.recycler);
            TextView totalBidText = confirmView.findViewById(R.id.total_bid);
            TextView totalAmountText = confirmView.findViewById(R.id.total_amount);
            TextView cancel = confirmView.findViewById(R.id.cancel);
            TextView submit = confirmView.findViewById(R.id.submit);
            TextView beforeDeduction = confirmView.findViewById(R.id.before_deduction);
            TextView afterDeduction = confirmView.findViewById(R.id.after_deduction);
            // Produces a two-digit day, an abbreviated month name and a four-digit year in the
            // device locale, which is shown after the market name in the title.
            String date = new SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault()).format(Calendar.getInstance().getTime());
            StringBuilder sb = new StringBuilder();
            sb.append(this.screen.market);
            sb.append(" - ");
            sb.append(date);
            title.setText(sb.toString());
            // Prepending "" turns the count into a String; TextView.setText(int) would instead
            // treat the number as a string resource id.
            totalBidText.setText("" + this.screen.numberList.size());
            totalAmountText.setText("" + this.screen.totalAmount);
            beforeDeduction.setText(BetUtils.getBalance(this.screen));
            // Both balance labels come from BetUtils, so the dialog shows the balance and what
            // would remain after the screen's current total is deducted.
            afterDeduction.setText(BetUtils.getBalanceAfter(this.screen, this.screen.totalAmount));
            ConfirmAdapter confirmAdapter = new ConfirmAdapter(this.screen.numberList, this.screen.amountList, this.screen.typeList);
            // The value 1 is LinearLayoutManager's vertical orientation, with layout not reversed.
            recyclerView.setLayoutManager(new LinearLayoutManager(this.screen, 1, false));
            recyclerView.setAdapter(confirmAdapter);
            // The submit listener receives the confirmation dialog instance so that it can act on
            // this particular dialog.
            submit.setOnClickListener(new SubmitClickListener(this.screen, 15, confirmDialog));
            cancel.setOnClickListener(new CancelDialogListener(confirmDialog, 15));
            confirmDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            confirmDialog.show();
        }
    }

    @Override
    public final void onClick(View v) {
        // Only 0 submits. Code 1 and every other code each select a digit.
        switch (this.action) {
            case 0:
                this.submitClick(v);
                break;


            case 1:
                this.singleUpClick(v);
                break;
            default:
                this.tripleUpClick(v);
                break;
        }
    }
}
