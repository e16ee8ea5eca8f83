/*
 * Click handler for the single panna bulk screen, selected by action code. Code 0 adds a bet, 1
 * and any other code each select a digit. Adding a bet checks that the number is non-empty and
 * listed in the screen's validNumbers, and that the amount lies within the stored minimum and
 * BetUtils.maxBet. It then appends to the screen's parallel number, amount and type lists,
 * rebuilds the bet list, recomputes the totals and clears both inputs.
 */
package app.ui;

import android.content.Context;
import android.view.View;

import com.evveza.androidmatkaa.single_panna_bulk;

import app.util.ListUtils;
import app.util.ViewUtils;

import androidx.recyclerview.widget.RecyclerView;

public final class SinglePannaBulkClickListener implements View.OnClickListener {
    public final int action;
    public final single_panna_bulk screen;

    public SinglePannaBulkClickListener(single_panna_bulk screen, int action) {
        this.action = action;
        this.screen = screen;
    }

    private void singleClick(View v) {
        screen.selectDigit("1");
    }

    private void tripleClick(View v) {
        screen.selectDigit("6");
    }

    private void addClick(View v) {
        // Both an empty field and a number missing from validNumbers get the same error, and the
        // amount is not checked at all in that case.
        if (screen.numberInput.getText().toString().isEmpty() || !screen.validNumbers.contains(screen.numberInput.getText().toString())) {
            screen.numberInput.setError("Enter valid number");
            return;
        }
        // An empty amount skips the range test and goes straight to the error at the end of the
        // method.
        if (!ViewUtils.isEmpty(screen.amountInput)) {
            int amount = ViewUtils.parseInt(screen.amountInput);
            // The minimum bet is read from the "min_bet" preference, with BetUtils.minBet as
            // the fallback; the maximum is BetUtils.maxBet.
            if (amount >= ViewUtils.storedInt(new StringBuilder(), BetUtils.minBet, "", screen.getSharedPreferences("cuevasoft", Context.MODE_PRIVATE), "min_bet") && amount <= BetUtils.maxBet) {
                // Number, amount and type are appended together so that index i in all three lists
                // always describes one bet.
                screen.numberList.add(screen.numberInput.getText().toString());
                ListUtils.addText(screen.amountInput, screen.amountList);
                // Jodi bets carry an empty type. Other games record OPEN when session is 0 and
                // CLOSE for any other session value.
                if (screen.game.equals("jodi")) {
                    screen.typeList.add("");
                } else {
                    screen.typeList.add(screen.session == 0 ? "OPEN" : "CLOSE");
                }
                // A fresh adapter is built over the full lists on each add, so the list is redrawn
                // without incremental notifications.
                BetListAdapter betListAdapter = new BetListAdapter(screen.numberList, screen.amountList, screen.typeList, screen);
                ListUtils.setLinearLayout(RecyclerView.VERTICAL, screen.recyclerView);
                screen.recyclerView.setAdapter(betListAdapter);
                if (screen.numberList.size() > 0) {
                    screen.submitLayout.setVisibility(View.VISIBLE);
                } else {
                    screen.submitLayout.setVisibility(View.GONE);
                }
                ListUtils.showSize(screen.numberList, new StringBuilder(), "", screen.totalBidView);
                // The total is rebuilt from scratch rather than incremented, so it always matches
                // the list. For example, amounts "10" and "25" give 35.
                screen.totalAmount = 0;
                for (int i = 0; i < screen.amountList.size(); i++) {
                    screen.totalAmount = Integer.parseInt(screen.amountList.get(i)) + screen.totalAmount;
                }
                ViewUtils.showNumber(new StringBuilder(), screen.totalAmount, "", screen.totalAmountView);
                // Clearing both inputs readies the form for the next bet and happens only after a
                // successful add.
                screen.numberInput.setText("");
                screen.amountInput.setText("");
                return;
            }
            // An amount outside the range keeps the inputs and the lists untouched. The message
            // shows the same bounds that the test above used.
            screen.amountInput.setError("Enter amount between " + ViewUtils.storedInt(new StringBuilder(), BetUtils.minBet, "", screen.getSharedPreferences("cuevasoft", Context.MODE_PRIVATE), "min_bet") + " - " + BetUtils.maxBet);
            return;
        }
        screen.amountInput.setError("Enter amount between " + ViewUtils.storedInt(new StringBuilder(), BetUtils.minBet, "", screen.getSharedPreferences("cuevasoft", Context.MODE_PRIVATE), "min_bet") + " - " + BetUtils.maxBet);
    }

    @Override
    public final void onClick(View v) {
        // Only 0 adds a bet. Code 1 and every other code select a digit.
        switch (this.action) {
            case 0:
                this.addClick(v);
                break;


            case 1:
                this.singleClick(v);
                break;
            default:
                this.tripleClick(v);
                break;
        }
    }
}
