/*
 * Routes button taps from many screens through one View.OnClickListener, where the integer chosen
 * at construction picks the branch that onClick runs. Each branch casts host to the one activity
 * class it serves, then reads and writes that activity's public fields and views. All state
 * therefore lives in the host, and this class holds only its two final fields. The branches open
 * another screen (some also finish the current one), swap button highlights, validate typed input
 * and build bet lists, show a bet confirmation or low-balance dialog whose buttons are handed to
 * SubmitClickListener and CancelDialogListener, or send an idea with a Volley request. A router
 * must be built with the host type its action expects, because the cast happens only when the view
 * is tapped.
 */
package app.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.matka.messaging.MultiCallback;

import com.anytime777.online.R;
import com.evveza.androidmatkaa.AllinOne;
import com.evveza.androidmatkaa.ChatList;
import com.evveza.androidmatkaa.ChatStart;
import com.evveza.androidmatkaa.CrossingJodi;
import com.evveza.androidmatkaa.DelhiGames;
import com.evveza.androidmatkaa.DelhiJodiMarkets;
import com.evveza.androidmatkaa.FamilySangam;
import com.evveza.androidmatkaa.ForgotPassword;
import com.evveza.androidmatkaa.LockScreenReset;
import com.evveza.androidmatkaa.MainActivity;
import com.evveza.androidmatkaa.OTPVerification;
import com.evveza.androidmatkaa.OddEven;
import com.evveza.androidmatkaa.RedBracket;
import com.evveza.androidmatkaa.ResultHistory;
import com.evveza.androidmatkaa.Settings;
import com.evveza.androidmatkaa.SpMotor;
import com.evveza.androidmatkaa.SubmitIdea;
import com.evveza.androidmatkaa.WithdrawDetails;
import com.evveza.androidmatkaa.choice_pana_spdp;
import com.evveza.androidmatkaa.digit_based_jodi;
import com.evveza.androidmatkaa.funds;
import com.evveza.androidmatkaa.group_jodi;
import com.evveza.androidmatkaa.jodi_bulk;
import com.evveza.androidmatkaa.login;
import com.evveza.androidmatkaa.my_bids;
import com.evveza.androidmatkaa.rate;
import com.evveza.androidmatkaa.single_bet;
import com.evveza.androidmatkaa.starline_games;
import com.evveza.androidmatkaa.starline_timings;

import app.callbacks.ActivityResponseListener;
import app.util.ListUtils;
import app.util.UrlBuilder;
import app.util.ViewUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Declared final with only final fields, so a router's action and host are fixed for its lifetime;
 * a screen that needs another action builds another instance.
 */
public final class ClickRouter implements View.OnClickListener {
    /**
     * Selects the branch in onClick. Values 0 to 22 have their own cases, and every other value,
     * negative ones included, runs the default branch, which expects a starline_timings host; for
     * example new ClickRouter(activity, 99) acts like a router built for starline_timings.
     */
    public final int action;
    /**
     * Must be the activity class that the chosen action casts to, such as SpMotor for action 13.
     * Action 7 is the exception and accepts any Activity. A mismatch throws ClassCastException on
     * the first tap, not at construction.
     */
    public final Context host;

    /**
     * Stores both values with no checks, so a wrong pairing of host and action is not caught here.
     */
    public ClickRouter(Context host, int action) {
        this.action = action;
        this.host = host;
    }

    /**
     * Runs on the main thread once per tap. The tapped view v is never read, so the same router
     * gives the same result whichever view it is attached to.
     */
    @Override
    public final void onClick(View v) {
        // Each case ends with break, so exactly one branch runs per tap.
        switch (action) {
            // Sets session to 1 and swaps the highlight between the two buttons. Case 17
            // does the same for digit_based_jodi. Case 11 changes only the colours and leaves
            // session unchanged.
            case 0: {
                AllinOne allinOne = (AllinOne) host;
                allinOne.session = 1;
                allinOne.closeButton.setTextColor(allinOne.getResources().getColor(R.color.accent));
                allinOne.closeButton.setBackground(allinOne.getResources().getDrawable(R.drawable.login_button_round));

                allinOne.openButton.setTextColor(allinOne.getResources().getColor(R.color.md_white_1000));
                allinOne.openButton.setBackground(allinOne.getResources().getDrawable(R.drawable.button_gray_round));
                break;
            }
            // Opens ChatStart with FLAG_ACTIVITY_NEW_TASK and does not finish ChatList, so
            // ChatList is left open.
            case 1: {
                ChatList chatList = (ChatList) host;
                chatList.startActivity(new Intent(chatList, ChatStart.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));

                break;
            }
            // Hands the tap to ChatStart's own back handling, so whatever that activity does on
            // onBackPressed happens here, the same as pressing the system back key.
            case 2:
                ((ChatStart) host).onBackPressed();

                break;
            // Only the amount field is validated; the ten ankNo checkboxes are read only after it
            // passes.
            case 3: {
                CrossingJodi crossingJodi = (CrossingJodi) host;
                // The bets are added only when the amount field passes this check and its value is
                // at least the minimum bet built from BetUtils.minBet and the "min_bet" entry in
                // the "cuevasoft" preferences, and at most BetUtils.maxBet. Otherwise every
                // checkbox is ignored and only the error below is shown.
                if (!ViewUtils.isEmpty(crossingJodi.amount) && ViewUtils.parseInt(crossingJodi.amount) >= ViewUtils.storedInt(new StringBuilder(), BetUtils.minBet, "", crossingJodi.getSharedPreferences("cuevasoft", Context.MODE_PRIVATE), "min_bet") && ViewUtils.parseInt(crossingJodi.amount) <= BetUtils.maxBet) {
                    // Each checked box calls onSelectJodi with its digit, in order from "0" to
                    // "9", so ticking 2 and 7 makes two calls, "2" then "7". If the amount is
                    // valid but no box is ticked, nothing is added and no message appears.
                    if (crossingJodi.ankNo0.isChecked()) {
                        crossingJodi.onSelectJodi("0");
                    }
                    if (crossingJodi.ankNo1.isChecked()) {
                        crossingJodi.onSelectJodi("1");
                    }
                    if (crossingJodi.ankNo2.isChecked()) {
                        crossingJodi.onSelectJodi("2");
                    }
                    if (crossingJodi.ankNo3.isChecked()) {
                        crossingJodi.onSelectJodi("3");
                    }
                    if (crossingJodi.ankNo4.isChecked()) {
                        crossingJodi.onSelectJodi("4");
                    }
                    if (crossingJodi.ankNo5.isChecked()) {
                        crossingJodi.onSelectJodi("5");
                    }
                    if (crossingJodi.ankNo6.isChecked()) {
                        crossingJodi.onSelectJodi("6");
                    }
                    if (crossingJodi.ankNo7.isChecked()) {
                        crossingJodi.onSelectJodi("7");
                    }
                    if (crossingJodi.ankNo8.isChecked()) {
                        crossingJodi.onSelectJodi("8");
                    }
                    if (crossingJodi.ankNo9.isChecked()) {
                        crossingJodi.onSelectJodi("9");
                    }
                } else {
                    // The lower bound in the message is read from the preferences again, so it
                    // matches the bound the check used. If that minimum works out to 10 and maxBet
                    // is 5000, an amount of 3 or of 6000 shows "Enter amount between 10 - 5000".
                    crossingJodi.amount.setError("Enter amount between " + ViewUtils.storedInt(new StringBuilder(), BetUtils.minBet, "", crossingJodi.getSharedPreferences("cuevasoft", Context.MODE_PRIVATE), "min_bet") + " - " + BetUtils.maxBet);
                }
                break;
            }
            // Sends a jodi game for this market to group_jodi, with open_av set to "1".
            case 4: {
                DelhiGames delhiGames = (DelhiGames) host;
                // selectedNumbers is the activity's own numberList, not a new list. It is emptied
                // before prepareList runs, so numbers from an earlier tap are not sent again
                // unless prepareList puts them back.
                ArrayList<String> selectedNumbers = delhiGames.numberList;
                selectedNumbers.clear();
                delhiGames.prepareList();
                // The intent carries the market, the game name "jodi", the list as it stands after
                // prepareList, and open_av "1"; DelhiGames itself is not finished.
                delhiGames.startActivity(new Intent(delhiGames, group_jodi.class)
                        .putExtra("market", delhiGames.market)
                        .putExtra("game", "jodi")
                        .putExtra("list", selectedNumbers)
                        .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        .putExtra("open_av", "1"));

                break;
            }
            // Opens ResultHistory with type "jackpot". The default branch opens the same screen
            // with type "starline", so the two differ only in that extra.
            case 5: {
                DelhiJodiMarkets delhiJodiMarkets = (DelhiJodiMarkets) host;
                delhiJodiMarkets.startActivity(new Intent(delhiJodiMarkets, ResultHistory.class).putExtra("type", "jackpot").setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));

                break;
            }
            // The checks run in a fixed order: a "Line" entry in either number, then an empty
            // amount, then an empty number, then the split of each number. The first failure shows
            // its message and ends the tap.
            case 6: {
                FamilySangam familySangam = (FamilySangam) host;
                // A number field whose text contains "Line" at any position is rejected with a
                // toast before the amount is looked at.
                if (familySangam.firstNo.getText().toString().contains("Line") || familySangam.secondNo.getText().toString().contains("Line")) {
                    Toast.makeText(familySangam, "Please enter A valid number", Toast.LENGTH_SHORT).show();
                } else if (ViewUtils.isEmpty(familySangam.amountInput)) {
                    familySangam.amountInput.setError("Enter valid amount");
                } else {
                    // Both number fields must hold text. If either is empty, a toast is shown and
                    // the three lists are left as they were.
                    if (!familySangam.firstNo.getText().toString().isEmpty() && !familySangam.secondNo.getText().toString().isEmpty()) {
                        String first = familySangam.firstNo.getText().toString();
                        String second = familySangam.secondNo.getText().toString();
                        // The three lists are parallel, holding one entry per pair at the same
                        // index. All three are cleared first, so each successful tap replaces the
                        // previous list instead of adding to it.
                        ArrayList numbers = familySangam.numbers;
                        numbers.clear();
                        ArrayList<String> amounts = familySangam.amounts;
                        amounts.clear();
                        ArrayList<String> types = familySangam.types;
                        types.clear();

                        // Only the first piece of each split is split again, so any pieces after
                        // index 0 are dropped. An empty split array puts an error on that field
                        // instead.
                        String[] firstSplit = familySangam.splitDigits(first);
                        if (firstSplit.length > 0) {
                            String[] firstDigits = familySangam.splitDigits(firstSplit[0]);
                            String[] secondSplit = familySangam.splitDigits(second);
                            if (secondSplit.length > 0) {
                                String[] secondDigits = familySangam.splitDigits(secondSplit[0]);
                                // Builds every pairing of a first digit with a second digit. If
                                // splitDigits gives two pieces for the first number and three for
                                // the second, six entries such as "1 - 3" are added, each with the
                                // same amount text and an empty type.
                                for (String firstDigit : firstDigits) {
                                    for (String secondDigit : secondDigits) {
                                        numbers.add(firstDigit + " - " + secondDigit);
                                        amounts.add(familySangam.amountInput.getText().toString());
                                        types.add("");
                                    }
                                }
                                // A new adapter over the rebuilt lists replaces the old one on
                                // each tap, so the list view shows exactly the current pairs.
                                BetListAdapter adapter = new BetListAdapter(numbers, amounts, types, familySangam);
                                ListUtils.setLinearLayout(RecyclerView.VERTICAL, familySangam.rv);
                                familySangam.rv.setAdapter(adapter);
                                // The list block is hidden when no pair was made, which happens
                                // when either digit array is empty.
                                if (!numbers.isEmpty()) {
                                    familySangam.rvlayout.setVisibility(View.VISIBLE);
                                } else {
                                    familySangam.rvlayout.setVisibility(View.GONE);
                                }
                                // totalBid shows the number of pairs, one bid per pair.
                                ListUtils.showSize(numbers, new StringBuilder(), "", familySangam.totalBid);

                                // bidAmount is reset and then summed over the parsed amounts.
                                // Every entry copies the same text, so the total is that amount
                                // times the pair count: an amount of 10 with six pairs shows 60.
                                familySangam.bidAmount = 0;
                                for (int i = 0; i < amounts.size(); i++) {
                                    familySangam.bidAmount = Integer.parseInt(amounts.get(i)) + familySangam.bidAmount;
                                }
                                ViewUtils.showNumber(new StringBuilder(), familySangam.bidAmount, "", familySangam.totalBidAmount);
                                // The inputs are cleared and focus returns to the first number for
                                // the next entry. The lists and totals stay until the next
                                // successful tap rebuilds them.
                                familySangam.amountInput.setText("");
                                familySangam.firstNo.setText("");
                                familySangam.secondNo.setText("");
                                familySangam.amountInput.clearFocus();
                                familySangam.firstNo.requestFocus();

                            } else familySangam.secondNo.setError("Enter Valid Number");
                        } else {
                            // Reached when the first number's split is empty; the second number is
                            // split only after the first passes.
                            familySangam.firstNo.setError("Enter Valid Number");
                        }

                    } else {
                        Toast.makeText(familySangam, "Enter valid number", Toast.LENGTH_SHORT).show();
                    }
                }
                break;
            }
            // The only branch that casts to plain Activity, so any activity can use this action to
            // run its back handling.
            case 7:
                ((Activity) host).onBackPressed();
                break;
            // Opens funds and finishes LockScreenReset, so back from funds does not return here.
            // Actions 12, 15 and 20 follow the same open-then-finish pattern for other screens.
            case 8: {
                LockScreenReset lockScreenReset = (LockScreenReset) host;
                lockScreenReset.startActivity(new Intent(lockScreenReset.getApplicationContext(), funds.class));
                lockScreenReset.finish();

                break;
            }
            // A resend is allowed only while the resend label's text equals the resend_otp string
            // resource. Any other label text gets a toast, and sendOtp is not called.
            case 9: {
                OTPVerification otpVerification = (OTPVerification) host;
                if (otpVerification.resendOtp.getText().toString().equals(otpVerification.getString(R.string.resend_otp))) {
                    otpVerification.sendOtp();

                } else {
                    Toast.makeText(otpVerification, "Wait before resend", Toast.LENGTH_SHORT).show();

                }
                break;
            }
            // Closes OddEven directly with finish, without going through onBackPressed as actions
            // 2 and 7 do.
            case 10: {
                OddEven oddEven = (OddEven) host;
                oddEven.finish();

                break;
            }
            case 11: {
                RedBracket redBracket = (RedBracket) host;
                redBracket.openButton.setTextColor(redBracket.getResources().getColor(R.color.md_white_1000));
                redBracket.openButton.setBackground(redBracket.getResources().getDrawable(R.drawable.button_gray_round));
                redBracket.closeButton.setTextColor(redBracket.getResources().getColor(R.color.accent));
                redBracket.closeButton.setBackground(redBracket.getResources().getDrawable(R.drawable.login_button_round));
                break;
            }
            // Leaves Settings for funds and removes Settings from the back stack.
            case 12: {
                Settings settings = (Settings) host;
                settings.startActivity(new Intent(settings.getApplicationContext(), funds.class));
                settings.finish();

                break;
            }
            // Bet confirmation for SpMotor. Actions 16, 18 and 21 repeat the same steps for their
            // own screens and differ only in the list fields they read and the codes they pass to
            // the dialog listeners.
            case 13: {
                SpMotor spMotor = (SpMotor) host;
                ArrayList numbers = spMotor.numbers;
                // With an empty list the tap does nothing, showing neither a dialog nor a message.
                if (numbers.size() > 0) {
                    // The balance is checked against the screen's total. A failing check shows the
                    // error dialog instead and leaves numberString and amountString unchanged.
                    if (BetUtils.hasBalance(spMotor, spMotor.total)) {
                        // Both strings are reset and then filled with comma-joined values, so
                        // numbers "128" and "370" become "128,370". They are set on the host
                        // before the dialog opens.
                        spMotor.numberString = "";
                        spMotor.amountString = "";
                        spMotor.numberString = TextUtils.join(",", numbers);
                        ArrayList<String> types = spMotor.types;
                        TextUtils.join(",", types);
                        ArrayList<String> amounts = spMotor.amounts;
                        spMotor.amountString = TextUtils.join(",", amounts);

                        // Because the dialog is cancelable, the back key can dismiss it, and that
                        // path does not go through CancelDialogListener.
                        AlertDialog.Builder builder = new AlertDialog.Builder(spMotor);
                        View dialogView = LayoutInflater.from(spMotor).inflate(R.layout.bet_confirm, null);
                        builder.setView(dialogView);
                        builder.setCancelable(true);
                        AlertDialog alertDialog = builder.create();

                        TextView title = dialogView.findViewById(R.id.title);
                        RecyclerView recycler = dialogView.findViewById(R.id.recycler);
                        TextView totalBid = dialogView.findViewById(R.id.total_bid);
                        TextView totalAmount = dialogView.findViewById(R.id.total_amount);
                        TextView cancelBet = dialogView.findViewById(R.id.cancel);
                        TextView confirm = dialogView.findViewById(R.id.submit);

                        TextView beforeDeduction = dialogView.findViewById(R.id.before_deduction);
                        TextView afterDeduction = dialogView.findViewById(R.id.after_deduction);

                        // The title pairs the game name with today's date as day, short month name
                        // and four-digit year, with the month name in the device's default locale.
                        Calendar cal = Calendar.getInstance();
                        Date date = cal.getTime();
                        SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault());
                        String strDate = dateFormat.format(date);
                        title.setText(spMotor.gameName + " - " + strDate);
                        // The count and the total are turned into text by appending an empty
                        // string.
                        totalBid.setText(numbers.size() + "");
                        totalAmount.setText(spMotor.total + "");
                        // The balances before and after deducting total both come from BetUtils
                        // for this screen, so the dialog shows what the bet will take from the
                        // balance.
                        beforeDeduction.setText(BetUtils.getBalance(spMotor));
                        afterDeduction.setText(BetUtils.getBalanceAfter(spMotor, spMotor.total));
                        // The confirmation list uses the same list objects that were joined above,
                        // so it shows numbers, amounts and types in that same order.
                        ConfirmAdapter confirmAdapter = new ConfirmAdapter(numbers, amounts, types);
                        recycler.setLayoutManager(new LinearLayoutManager(recycler.getContext()));
                        recycler.setAdapter(confirmAdapter);
                        // Confirm and cancel both use code 4, and both listeners receive this
                        // dialog.
                        confirm.setOnClickListener(new SubmitClickListener(spMotor, 4, alertDialog));
                        cancelBet.setOnClickListener(new CancelDialogListener(alertDialog, 4));

                        // Making the window background transparent lets only the inflated layout's
                        // own background show. It needs the created dialog, which is why create
                        // runs before this line.
                        alertDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                        alertDialog.show();
                    } else {
                        // Low-balance path: an error dialog is built through
                        // ViewUtils.createDialog with false as its last argument, and its close
                        // view uses the same code 4.
                        AlertDialog.Builder builder = new AlertDialog.Builder(spMotor);
                        View dialogView = LayoutInflater.from(spMotor).inflate(R.layout.msg_dialog_error, null);

                        TextView close = dialogView.findViewById(R.id.close);
                        TextView msg = dialogView.findViewById(R.id.msg);
                        AlertDialog alertDialog = ViewUtils.createDialog(builder, dialogView, false);
                        close.setOnClickListener(new CancelDialogListener(alertDialog, 4));

                        alertDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                        alertDialog.show();
                    }

                }

                break;
            }
            case 14: {
                SubmitIdea submitIdea = (SubmitIdea) host;
                if (!ViewUtils.isEmpty(submitIdea.ideaInput)) {
                    // A new loading dialog replaces any earlier one held in loadingDialog each time an
                    // idea is sent. An empty idea field never starts a request.
                    submitIdea.loadingDialog = new LoadingDialogHelper(submitIdea);
                    // The loading dialog is shown before the queue is created, so it is visible
                    // while the request is in flight; nothing in this branch dismisses it.
                    submitIdea.loadingDialog.show();
                    // A new request queue is made for each send. The finished listener stops it
                    // once the request ends, whether in success or error, so its worker threads
                    // stop after this one request.
                    com.android.volley.RequestQueue requestQueue = com.android.volley.toolbox.Volley.newRequestQueue(submitIdea.getApplicationContext());
                    requestQueue.addRequestFinishedListener(request -> requestQueue.stop());

                    // The request goes to BetUtils.apiUrl plus "submit-idea". Success is handed to
                    // ActivityResponseListener with code 6 and failures to MultiCallback with code 18.
                    com.android.volley.Request stringRequest = new SubmitIdeaRequest(submitIdea, UrlBuilder.build(new StringBuilder(), BetUtils.apiUrl, "submit-idea"), new ActivityResponseListener(submitIdea, 6, null), new MultiCallback(18, submitIdea));

                    // The retry policy gets an initial timeout of 0, together with Volley's
                    // default retry count and backoff multiplier.
                    stringRequest.setRetryPolicy(new com.android.volley.DefaultRetryPolicy(0, com.android.volley.DefaultRetryPolicy.DEFAULT_MAX_RETRIES, com.android.volley.DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
                    requestQueue.add(stringRequest);
                } else {
                    // An empty idea field gets an error, and no request is made.
                    submitIdea.ideaInput.setError("Enter idea");
                }
                break;
            }
            // Opens MainActivity and finishes WithdrawDetails, so back from MainActivity does not
            // return here.
            case 15: {
                WithdrawDetails withdrawDetails = (WithdrawDetails) host;
                withdrawDetails.startActivity(new Intent(withdrawDetails.getApplicationContext(), MainActivity.class));
                withdrawDetails.finish();

                break;
            }
            // Same flow as action 13, here for choice_pana_spdp, with code 6 for confirm, for
            // cancel and for the error dialog's close.
            case 16: {
                choice_pana_spdp choicePana = (choice_pana_spdp) host;
                ArrayList numbers = choicePana.numbers;
                if (numbers.size() > 0) {
                    if (BetUtils.hasBalance(choicePana, choicePana.total)) {
                        choicePana.numberString = "";
                        choicePana.amountString = "";
                        choicePana.numberString = TextUtils.join(",", numbers);
                        ArrayList<String> types = choicePana.types;
                        TextUtils.join(",", types);
                        ArrayList<String> amounts = choicePana.amounts;
                        choicePana.amountString = TextUtils.join(",", amounts);

                        AlertDialog.Builder builder = new AlertDialog.Builder(choicePana);
                        View dialogView = LayoutInflater.from(choicePana).inflate(R.layout.bet_confirm, null);
                        builder.setView(dialogView);
                        builder.setCancelable(true);
                        AlertDialog alertDialog = builder.create();

                        TextView title = dialogView.findViewById(R.id.title);
                        RecyclerView recycler = dialogView.findViewById(R.id.recycler);
                        TextView totalBid = dialogView.findViewById(R.id.total_bid);
                        TextView totalAmount = dialogView.findViewById(R.id.total_amount);
                        TextView cancelBet = dialogView.findViewById(R.id.cancel);
                        TextView confirm = dialogView.findViewById(R.id.submit);

                        TextView beforeDeduction = dialogView.findViewById(R.id.before_deduction);
                        TextView afterDeduction = dialogView.findViewById(R.id.after_deduction);

                        Calendar cal = Calendar.getInstance();
                        Date date = cal.getTime();
                        SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault());
                        String strDate = dateFormat.format(date);
                        title.setText(choicePana.gameName + " - " + strDate);
                        totalBid.setText(numbers.size() + "");
                        totalAmount.setText(choicePana.total + "");
                        beforeDeduction.setText(BetUtils.getBalance(choicePana));
                        afterDeduction.setText(BetUtils.getBalanceAfter(choicePana, choicePana.total));
                        ConfirmAdapter confirmAdapter = new ConfirmAdapter(numbers, amounts, types);
                        recycler.setLayoutManager(new LinearLayoutManager(recycler.getContext()));
                        recycler.setAdapter(confirmAdapter);
                        confirm.setOnClickListener(new SubmitClickListener(choicePana, 6, alertDialog));
                        cancelBet.setOnClickListener(new CancelDialogListener(alertDialog, 6));

                        alertDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                        alertDialog.show();
                    } else {
                        AlertDialog.Builder builder = new AlertDialog.Builder(choicePana);
                        View dialogView = LayoutInflater.from(choicePana).inflate(R.layout.msg_dialog_error, null);

                        TextView close = dialogView.findViewById(R.id.close);
                        TextView msg = dialogView.findViewById(R.id.msg);
                        AlertDialog alertDialog = ViewUtils.createDialog(builder, dialogView, false);
                        close.setOnClickListener(new CancelDialogListener(alertDialog, 6));

                        alertDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                        alertDialog.show();
                    }

                }

                break;
            }
            case 17: {
                digit_based_jodi digitBasedJodi = (digit_based_jodi) host;
                digitBasedJodi.session = 1;
                digitBasedJodi.closeButton.setTextColor(digitBasedJodi.getResources().getColor(R.color.accent));
                digitBasedJodi.closeButton.setBackground(digitBasedJodi.getResources().getDrawable(R.drawable.login_button_round));

                digitBasedJodi.openButton.setTextColor(digitBasedJodi.getResources().getColor(R.color.md_white_1000));
                digitBasedJodi.openButton.setBackground(digitBasedJodi.getResources().getDrawable(R.drawable.button_gray_round));

                break;
            }
            // Same flow as action 13, but jodi_bulk keeps its bets in numberList and amountList,
            // so those are the fields joined and shown.
            case 18: {
                jodi_bulk jodiBulk = (jodi_bulk) host;
                ArrayList numbers = jodiBulk.numberList;
                if (numbers.size() > 0) {
                    if (BetUtils.hasBalance(jodiBulk, jodiBulk.total)) {
                        jodiBulk.numberString = "";
                        jodiBulk.amountString = "";
                        jodiBulk.numberString = TextUtils.join(",", numbers);
                        ArrayList<String> types = jodiBulk.types;
                        TextUtils.join(",", types);
                        ArrayList<String> amounts = jodiBulk.amountList;
                        jodiBulk.amountString = TextUtils.join(",", amounts);

                        AlertDialog.Builder builder = new AlertDialog.Builder(jodiBulk);
                        View dialogView = LayoutInflater.from(jodiBulk).inflate(R.layout.bet_confirm, null);
                        builder.setView(dialogView);
                        builder.setCancelable(true);
                        AlertDialog alertDialog = builder.create();

                        TextView title = dialogView.findViewById(R.id.title);
                        RecyclerView recycler = dialogView.findViewById(R.id.recycler);
                        TextView totalBid = dialogView.findViewById(R.id.total_bid);
                        TextView totalAmount = dialogView.findViewById(R.id.total_amount);
                        TextView cancelBet = dialogView.findViewById(R.id.cancel);
                        TextView confirm = dialogView.findViewById(R.id.submit);

                        TextView beforeDeduction = dialogView.findViewById(R.id.before_deduction);
                        TextView afterDeduction = dialogView.findViewById(R.id.after_deduction);

                        Calendar cal = Calendar.getInstance();
                        Date date = cal.getTime();
                        SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault());
                        String strDate = dateFormat.format(date);
                        title.setText(jodiBulk.gameName + " - " + strDate);
                        totalBid.setText(numbers.size() + "");
                        totalAmount.setText(jodiBulk.total + "");
                        beforeDeduction.setText(BetUtils.getBalance(jodiBulk));
                        afterDeduction.setText(BetUtils.getBalanceAfter(jodiBulk, jodiBulk.total));
                        ConfirmAdapter confirmAdapter = new ConfirmAdapter(numbers, amounts, types);
                        recycler.setLayoutManager(new LinearLayoutManager(recycler.getContext()));
                        recycler.setAdapter(confirmAdapter);
                        // This screen confirms through SubmitClickListener with code 11 and
                        // cancels through CancelDialogListener with code 13. The codes differ from
                        // the other bet screens, so they must match what those listener classes
                        // expect for this activity.
                        confirm.setOnClickListener(new SubmitClickListener(jodiBulk, 11, alertDialog));
                        cancelBet.setOnClickListener(new CancelDialogListener(alertDialog, 13));

                        alertDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                        alertDialog.show();
                    } else {
                        AlertDialog.Builder builder = new AlertDialog.Builder(jodiBulk);
                        View dialogView = LayoutInflater.from(jodiBulk).inflate(R.layout.msg_dialog_error, null);

                        TextView close = dialogView.findViewById(R.id.close);
                        TextView msg = dialogView.findViewById(R.id.msg);
                        AlertDialog alertDialog = ViewUtils.createDialog(builder, dialogView, false);

                        // The error dialog here closes through CancelDialogListener with code 16.
                        close.setOnClickListener(new CancelDialogListener(alertDialog, 16));

                        alertDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                        alertDialog.show();
                    }

                }
                break;
            }
            // Opens ForgotPassword as a new task and keeps the login screen open.
            case 19: {
                login loginActivity = (login) host;
                loginActivity.startActivity(new Intent(loginActivity, ForgotPassword.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));

                break;
            }
            // Opens my_bids and finishes rate, so back from my_bids does not return here.
            case 20: {
                rate rateActivity = (rate) host;
                rateActivity.startActivity(new Intent(rateActivity.getApplicationContext(), my_bids.class));
                rateActivity.finish();

                break;
            }
            // Same flow as action 13 for single_bet. Confirm and cancel use code 14, while the
            // low-balance dialog's close uses 18.
            case 21: {
                single_bet singleBet = (single_bet) host;
                ArrayList numbers = singleBet.numbers;
                if (numbers.size() > 0) {
                    if (BetUtils.hasBalance(singleBet, singleBet.total)) {
                        singleBet.numberString = "";
                        singleBet.amountString = "";
                        singleBet.numberString = TextUtils.join(",", numbers);
                        ArrayList<String> types = singleBet.types;
                        TextUtils.join(",", types);
                        ArrayList<String> amounts = singleBet.amounts;
                        singleBet.amountString = TextUtils.join(",", amounts);

                        AlertDialog.Builder builder = new AlertDialog.Builder(singleBet);
                        View dialogView = LayoutInflater.from(singleBet).inflate(R.layout.bet_confirm, null);
                        builder.setView(dialogView);
                        builder.setCancelable(true);
                        AlertDialog alertDialog = builder.create();

                        TextView title = dialogView.findViewById(R.id.title);
                        RecyclerView recycler = dialogView.findViewById(R.id.recycler);
                        TextView totalBid = dialogView.findViewById(R.id.total_bid);
                        TextView totalAmount = dialogView.findViewById(R.id.total_amount);
                        TextView cancelBet = dialogView.findViewById(R.id.cancel);
                        TextView confirm = dialogView.findViewById(R.id.submit);

                        TextView beforeDeduction = dialogView.findViewById(R.id.before_deduction);
                        TextView afterDeduction = dialogView.findViewById(R.id.after_deduction);

                        Calendar cal = Calendar.getInstance();
                        Date date = cal.getTime();
                        SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault());
                        String strDate = dateFormat.format(date);
                        title.setText(singleBet.gameName + " - " + strDate);
                        totalBid.setText(numbers.size() + "");
                        totalAmount.setText(singleBet.total + "");
                        beforeDeduction.setText(BetUtils.getBalance(singleBet));
                        afterDeduction.setText(BetUtils.getBalanceAfter(singleBet, singleBet.total));
                        ConfirmAdapter confirmAdapter = new ConfirmAdapter(numbers, amounts, types);
                        recycler.setLayoutManager(new LinearLayoutManager(recycler.getContext()));
                        recycler.setAdapter(confirmAdapter);

                        confirm.setOnClickListener(new SubmitClickListener(singleBet, 14, alertDialog));
                        cancelBet.setOnClickListener(new CancelDialogListener(alertDialog, 14));
                        alertDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                        alertDialog.show();
                    } else {
                        AlertDialog.Builder builder = new AlertDialog.Builder(singleBet);
                        View dialogView = LayoutInflater.from(singleBet).inflate(R.layout.msg_dialog_error, null);

                        TextView close = dialogView.findViewById(R.id.close);
                        TextView msg = dialogView.findViewById(R.id.msg);
                        AlertDialog alertDialog = ViewUtils.createDialog(builder, dialogView, false);

                        close.setOnClickListener(new CancelDialogListener(alertDialog, 18));

                        alertDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                        alertDialog.show();
                    }

                }
                break;
            }
            // collectNumbers runs before selectedNumbers is read for the intent, so anything it
            // changes in that field is what SpMotor receives under "list", along with the market,
            // the timing and the game "doublepatti".
            case 22: {
                starline_games starlineGames = (starline_games) host;
                starlineGames.collectNumbers();

                starlineGames.startActivity(new Intent(starlineGames, SpMotor.class).putExtra("market", starlineGames.market).putExtra("list", starlineGames.selectedNumbers).putExtra("game", "doublepatti").putExtra("timing", starlineGames.timing).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));

                break;
            }
            // Catches every action not listed above. It assumes a starline_timings host and opens
            // ResultHistory with type "starline" as a new task.
            default: {
                starline_timings starlineTimings = (starline_timings) host;
                starlineTimings.startActivity(new Intent(starlineTimings, ResultHistory.class).putExtra("type", "starline").setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));

                break;
            }
        }
    }
}
