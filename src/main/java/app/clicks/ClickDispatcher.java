/*
 * Routes every click in the app through one listener, choosing the work by the integer action
 * given at construction and applying it to the target object stored next to it. Each case casts
 * target to the screen or view type it expects, so the pair passed in must match. Most cases act
 * on fields of that screen directly. Some restyle the open and close buttons and reset the bet
 * lists. Some check the balance and show a confirm dialog for the entered bets. The rest start
 * another activity, finish the current one, or hand the click to a player control.
 */
package app.clicks;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.SwitchCompat;
import androidx.media3.common.TrackSelectionParameters;
import androidx.media3.ui.PlayerControlView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.anytime777.online.R;
import com.evveza.androidmatkaa.AllinOne;
import com.evveza.androidmatkaa.ChatList;
import com.evveza.androidmatkaa.ChatStart;
import com.evveza.androidmatkaa.DelhiGames;
import com.evveza.androidmatkaa.ForgotPassword;
import com.evveza.androidmatkaa.GameHistory;
import com.evveza.androidmatkaa.GameSelection;
import com.evveza.androidmatkaa.MainActivity;
import com.evveza.androidmatkaa.OddEven;
import com.evveza.androidmatkaa.RedBracket;
import com.evveza.androidmatkaa.ReoverAccount;
import com.evveza.androidmatkaa.SpMotor;
import com.evveza.androidmatkaa.Videos;
import com.evveza.androidmatkaa.Wallet;
import com.evveza.androidmatkaa.WithdrawDetails;
import com.evveza.androidmatkaa.WithdrawRequests;
import com.evveza.androidmatkaa.choice_pana_spdp;
import com.evveza.androidmatkaa.digit_based_jodi;
import com.evveza.androidmatkaa.earn;
import com.evveza.androidmatkaa.games;
import com.evveza.androidmatkaa.group_jodi;
import com.evveza.androidmatkaa.jodi_bulk;
import com.evveza.androidmatkaa.login;
import com.evveza.androidmatkaa.my_bids;
import com.evveza.androidmatkaa.rate;
import com.evveza.androidmatkaa.single_bet;
import com.evveza.androidmatkaa.starline_timings;
import com.evveza.androidmatkaa.thankyou;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

import app.ui.ActionClickListener;
import app.ui.AppState;
import app.ui.BetListAdapter;
import app.ui.BetUtils;
import app.ui.CancelDialogListener;
import app.ui.ConfirmAdapter;
import app.ui.SubmitClickListener;
import app.util.ListUtils;
import app.util.ViewUtils;

import org.json.JSONException;

/**
 * Shared click listener: {@link #action} selects the handler body and {@link #target} holds the
 * screen or view the handler works on.
 */
public final class ClickDispatcher implements View.OnClickListener {

    /**
     * Picks which case of onClick runs. Values 0 to 23 have their own case, and any other value
     * falls to the default branch.
     */
    public final int action;
    /**
     * Stored as Object and cast inside each case. An action paired with a target of another type
     * throws ClassCastException when the click happens, not at construction.
     */
    public final Object target;

    /**
     * Nothing is checked here, so a wrong action and target pair only fails on the first click.
     */
    public ClickDispatcher(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        // The view argument is only used by case 2. Every other case reads its state from target.
        switch (action) {
            case 0: {
                PlayerControlView controlView = (PlayerControlView) target;
                // Passes the full-screen button click on to the player control view stored as the
                // target.
                PlayerControlView.onFullScreenButtonClicked(controlView);

                break;
            }
            case 1: {
                PlayerControlView.TextTrackSelectionAdapter trackAdapter = (PlayerControlView.TextTrackSelectionAdapter) target;
                PlayerControlView controlView = trackAdapter.controlView;
                // Does nothing unless the player is present and reports command 29 as available.
                // In that case the settings window also stays open.
                if (controlView.player != null && controlView.player.isCommandAvailable(29)) {
                    TrackSelectionParameters trackSelectionParameters = controlView.player.getTrackSelectionParameters();
                    // Rebuilds the current parameters with every override of type 3 removed. Other
                    // selection settings carry over unchanged through buildUpon().
                    controlView.player.setTrackSelectionParameters(
                                    trackSelectionParameters
                                            .buildUpon()
                                            .clearOverridesOfType(3)
                                            .build());
                    // The window is dismissed only after the new parameters are set, and only on
                    // the branch where they were set.
                    controlView.settingsWindow.dismiss();
                }
                break;
            }
            case 2: {
                ClickTarget clickTarget = (ClickTarget) target;
                // Forwards the clicked view together with its target to ClickTarget.handleClick.
                ClickTarget.handleClick(clickTarget, view);

                break;
            }
            case 3: {
                AllinOne allinOne = (AllinOne) target;
                ArrayList<String> numbers = allinOne.betNumbers;
        // With no bets entered the click does nothing. No dialog and no message appear.
        if (numbers.size() > 0){

            // The balance check uses the screen's precomputed totalAmount, not a sum taken here,
            // so totalAmount must already match betAmounts.
            boolean hasBalance = BetUtils.hasBalance(allinOne,allinOne.totalAmount);

            if (hasBalance){
                /*Means all the bids are valid, so preceed with opening the dialog*/
                allinOne.numbersText="";
                // numbersText and typesText are kept on the screen as comma-joined strings. For
                // example, numbers 12 and 34 become "12,34", presumably for the submit listener to
                // read later.
                allinOne.typesText="";
                allinOne.numbersText=TextUtils.join(",",numbers);
                ArrayList<String>amounts=allinOne.betAmounts;
                String amountsText=TextUtils.join(",",amounts);
                ArrayList<String>types=allinOne.betTypes;
                allinOne.typesText=TextUtils.join(",",types);

                // The confirm dialog is built from the bet_confirm layout and can be closed with
                // the back button, because setCancelable is true.
                AlertDialog.Builder dialogBidConfirm = new AlertDialog.Builder(allinOne);
                LayoutInflater inflaterBidConfirm = LayoutInflater.from(allinOne);
                View dialogViewBidConfirm = inflaterBidConfirm.inflate(R.layout.bet_confirm, null);
                dialogBidConfirm.setView(dialogViewBidConfirm);
                dialogBidConfirm.setCancelable(true);

                // The dialog is created before its buttons are wired, so the listeners can hold a
                // reference to it and close it.
                final AlertDialog alertDialogBidConfirm = dialogBidConfirm.create();
                /*Get fields from the dialog*/
                TextView titleView=dialogViewBidConfirm.findViewById(R.id.title);
                // All of these views are looked up by id in the inflated layout. A missing id
                // gives null and fails when its text is set.
                RecyclerView recyclerView=dialogViewBidConfirm.findViewById(R.id.recycler);
                TextView totalBidsView=dialogViewBidConfirm.findViewById(R.id.total_bid);
                TextView totalAmountView=dialogViewBidConfirm.findViewById(R.id.total_amount);
                TextView cancelBtn=dialogViewBidConfirm.findViewById(R.id.cancel);
                TextView placeBtn=dialogViewBidConfirm.findViewById(R.id.submit);
                TextView beforeDeduction=dialogViewBidConfirm.findViewById(R.id.before_deduction);
                TextView afterDeduction=dialogViewBidConfirm.findViewById(R.id.after_deduction);

                /*Get and set the current date time*/
                Calendar calendar = Calendar.getInstance();
                // The title gets today's date as a two-digit day, short month name and four-digit
                // year, in the device's default locale.
                SimpleDateFormat dateformat = new SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault());
                String datetime = dateformat.format(calendar.getTime());
                titleView.setText(allinOne.marketName+" - "+datetime);
                /*Total bids*/
                totalBidsView.setText(numbers.size()+"");
                /*Total amounts*/
                totalAmountView.setText(allinOne.totalAmount+"");

                /*Deduction update*/
                beforeDeduction.setText(BetUtils.getBalance(allinOne));
                /*After deductions available point*/
                afterDeduction.setText(BetUtils.getBalanceAfter(allinOne,allinOne.totalAmount));

                // The adapter gets the three lists themselves. Index i of numbers, amounts and
                // types describes one bet, so the lists must be the same length.
                ConfirmAdapter confirmAdapter = new ConfirmAdapter(numbers,amounts,types);
                recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
                recyclerView.setAdapter(confirmAdapter);

                // The place button hands the screen and the dialog to SubmitClickListener with
                // code 0, and the cancel button closes the dialog through CancelDialogListener.
                placeBtn.setOnClickListener(new SubmitClickListener(allinOne, 0, alertDialogBidConfirm));
                cancelBtn.setOnClickListener(new CancelDialogListener(alertDialogBidConfirm, 0));
                // The transparent window background lets the layout's own shape show instead of
                // the default dialog frame.
                alertDialogBidConfirm.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                alertDialogBidConfirm.show();

            }
            else {
                /*means all the bids are not valid*/
                AlertDialog.Builder dialogBidError = new AlertDialog.Builder(allinOne);
                // The error dialog uses the msg_dialog_error layout. Its only wired control is the
                // close button.
                LayoutInflater inflaterBidError = LayoutInflater.from(allinOne);
                View dialogViewBidError = inflaterBidError.inflate(R.layout.msg_dialog_error, null);


                TextView closeButton=dialogViewBidError.findViewById(R.id.close);
                TextView messageView=dialogViewBidError.findViewById(R.id.msg);

                // ViewUtils.createDialog receives the builder, the view and false, and returns the
                // dialog shown below.
                final AlertDialog alertDialogBidError = ViewUtils.createDialog(dialogBidError, dialogViewBidError, false);

                closeButton.setOnClickListener(new CancelDialogListener(alertDialogBidError, 0));

                alertDialogBidError.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                alertDialogBidError.show();

            }

        }


                break;
            }
            case 4: {
                ChatList chatList = (ChatList) target;
                // Opens the chat start screen as a new task and leaves the chat list running.
                chatList.startActivity(
                        new Intent(chatList, ChatStart.class)
                                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));

                break;
            }
            case 5: {
                DelhiGames delhiGames = (DelhiGames) target;
                // prepareList runs before the intent is built, so whatever it sets in numberList
                // and market is what the extras carry.
                delhiGames.prepareList();
                // Opens OddEven with open_av "1", the market, the prepared number list and game
                // "single" as extras.
                delhiGames.startActivity(new Intent(delhiGames, OddEven.class).putExtra("open_av", "1").putExtra("market", delhiGames.market).putExtra("list", delhiGames.numberList).putExtra("game", "single").setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));

                break;
            }
            case 6: {
                GameSelection gameSelection = (GameSelection) target;
                // Closes the game selection screen and returns to whatever is under it.
                gameSelection.finish();

                break;
            }
            case 7: {
                OddEven oddEven = (OddEven) target;
                // Only restyles the two buttons, with open grey and close in the accent style. No
                // session field is changed here.
                oddEven.openButton.setTextColor(oddEven.getResources().getColor(R.color.md_white_1000));
                oddEven.openButton.setBackground(oddEven.getResources().getDrawable(R.drawable.button_gray_round));
                oddEven.closeButton.setTextColor(oddEven.getResources().getColor(R.color.accent));
                oddEven.closeButton.setBackground(oddEven.getResources().getDrawable(R.drawable.login_button_round));

                break;
            }
            case 8: {
                RedBracket bracket = (RedBracket) target;
                // An empty amount shows the allowed range as the field error and stops before any
                // bet is added.
                if (ViewUtils.isEmpty(bracket.amountInput)) {
                    bracket.amountInput.setError("Enter amount between "
                            + ViewUtils.storedInt(new StringBuilder(), BetUtils.minBet, "", bracket.getSharedPreferences("cuevasoft", Context.MODE_PRIVATE), "min_bet")
                            + " - " + BetUtils.maxBet);
                    return;
                }
                // The lower bound is read through ViewUtils.storedInt from the min_bet preference
                // with BetUtils.minBet passed alongside. The upper bound is the fixed
                // BetUtils.maxBet.
                int entered_amt = ViewUtils.parseInt(bracket.amountInput);
                // Both bounds are inclusive. For example, with min 10 and max 1000, 10 and 1000
                // pass while 9 and 1001 show the error and return.
                if (entered_amt < ViewUtils.storedInt(new StringBuilder(), BetUtils.minBet, "", bracket.getSharedPreferences("cuevasoft", Context.MODE_PRIVATE), "min_bet") || entered_amt > BetUtils.maxBet) {
                    bracket.amountInput.setError("Enter amount between "
                            + ViewUtils.storedInt(new StringBuilder(), BetUtils.minBet, "", bracket.getSharedPreferences("cuevasoft", Context.MODE_PRIVATE), "min_bet")
                            + " - " + BetUtils.maxBet);
                    return;
                }
                // A checked half box adds the ten pairs whose digits differ by five. An unchecked
                // box adds the ten doubles. Either way exactly ten numbers are appended.
                if (bracket.halfCheck.isChecked()) {
                    // The numbers are appended without clearing, so a second click adds another
                    // ten bets after the first ten.
                    ListUtils.addAll(bracket.numbers, "05", "16", "27", "38");
                    ListUtils.addAll(bracket.numbers, "49", "50", "61", "72");
                    bracket.numbers.add("83");
                    bracket.numbers.add("94");
                } else {
                    ListUtils.addAll(bracket.numbers, "00", "11", "22", "33");
                    ListUtils.addAll(bracket.numbers, "44", "55", "66", "77");
                    bracket.numbers.add("88");
                    bracket.numbers.add("99");
                }
                // ListUtils.addText is called ten times, once per number added above, so every new
                // bet gets the same amount.
                ListUtils.addText(bracket.amountInput, bracket.amounts);
                ListUtils.addText(bracket.amountInput, bracket.amounts);
                ListUtils.addText(bracket.amountInput, bracket.amounts);
                ListUtils.addText(bracket.amountInput, bracket.amounts);
                ListUtils.addText(bracket.amountInput, bracket.amounts);
                ListUtils.addText(bracket.amountInput, bracket.amounts);
                ListUtils.addText(bracket.amountInput, bracket.amounts);
                ListUtils.addText(bracket.amountInput, bracket.amounts);
                ListUtils.addText(bracket.amountInput, bracket.amounts);
                ListUtils.addText(bracket.amountInput, bracket.amounts);
                // Ten empty types are added so the types list stays the same length as numbers and
                // amounts.
                ListUtils.addAll(bracket.types, "", "", "", "");
                ListUtils.addAll(bracket.types, "", "", "", "");
                bracket.types.add("");
                bracket.types.add("");

    /*Creating an instance of the adapter*/
                BetListAdapter adapter = new BetListAdapter(bracket.numbers, bracket.amounts, bracket.types, bracket);
    /*SETTING UP THE RECYCLERVIEW*/
                ListUtils.setLinearLayout(RecyclerView.VERTICAL, bracket.betList);
                // A new adapter is attached on every click and shows the whole accumulated list.
                bracket.betList.setAdapter(adapter);
                // After a valid click the list is never empty, so the bets layout ends up visible.
                if (bracket.numbers.size() > 0) {
                    //This means there is atleast one bet available, so show place bet button to users
                    bracket.betsLayout.setVisibility(View.VISIBLE);
                } else {
                    //This means there are no bets available, so dont show place bets button to users
                    bracket.betsLayout.setVisibility(View.GONE);
                }

                // Shows the bet count in totalBidsView by way of ListUtils.showSize.
                ListUtils.showSize(bracket.numbers, new StringBuilder(), "", bracket.totalBidsView);
                /*Sum the points of all bids*/
                bracket.totalAmount = 0;
                // The total is re-summed from every stored amount, not only the new ones. For
                // example, two clicks at 50 give 20 bets and a total of 1000.
                for (int i = 0; i < bracket.amounts.size(); i++) {
                    // Integer.parseInt throws on any amount that is not a plain integer. Amounts
                    // come from the input field checked above.
                    bracket.totalAmount = (bracket.totalAmount + Integer.parseInt(bracket.amounts.get(i)));
                }
                bracket.totalAmountView.setText(bracket.totalAmount + "");

                break;
            }
            case 9: {
                ReoverAccount recoverAccount = (ReoverAccount) target;
                // Until an OTP value is set on the screen, the click does nothing.
                if (recoverAccount.otp != null) {
                    // The OTP must be exactly four characters long. Any other length gets the
                    // Enter OTP toast before it is compared.
                    if (ViewUtils.isEmpty(recoverAccount.otpInput) || recoverAccount.otpInput.getText().toString().length() != 4) {
                        Toast.makeText(recoverAccount, "Enter OTP", Toast.LENGTH_SHORT).show();
                    } else if (!recoverAccount.otpInput.getText().toString().equals(recoverAccount.otp)) {
                        Toast.makeText(recoverAccount.context, "Invalid OTP", Toast.LENGTH_SHORT).show();
                    } else if (recoverAccount.mpinInput.getText().length() != 4) {
                        recoverAccount.mpinInput.setError("Enter 4 digit MPIN");
                    } else {
                        // The recovery flag is cleared before the account fields are read, so it
                        // stays cleared even if the JSON read below fails.
                        AppState.recoveryPending = false;
                        SharedPreferences pref = recoverAccount.getSharedPreferences("cuevasoft", Context.MODE_PRIVATE);
                        SharedPreferences.Editor editor = pref.edit();

                        try {
                            // apply() runs after each put. If a later key is missing from the
                            // account JSON, the values already applied stay stored.
                            editor.putString("mobile", recoverAccount.account.getString("mobile")).apply();
                            editor.putString("login", "true").apply();
                            editor.putString("name", recoverAccount.account.getString("name")).apply();
                            editor.putString("session", recoverAccount.account.getString("session")).apply();
                            editor.putString("mpin", recoverAccount.mpinInput.getText().toString()).apply();
                        } catch (JSONException e) {
                            // A missing mobile, name or session key shows a toast and returns
                            // without leaving the screen.
                            Toast.makeText(recoverAccount, "Facing some error on recovering the account, try again or login", Toast.LENGTH_SHORT).show();
                            e.printStackTrace();
                            return;
                        }
                        // The stored session, name and MPIN are in place before MainActivity
                        // starts. The recovery screen then finishes so back does not return to it.
                        Intent intent = new Intent(recoverAccount.getApplicationContext(), MainActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        recoverAccount.startActivity(intent);
                        recoverAccount.finish();
                    }
                }

                break;
            }
            case 10: {
                SpMotor motor = (SpMotor) target;
                // open_close 0 marks the open session on this screen.
                motor.open_close = 0;
                // Open gets white text on primary and close gets font text on grey, so the chosen
                // session stands out.
                motor.openButton.setTextColor(motor.getResources().getColor(R.color.md_white_1000));
                motor.openButton.setBackgroundColor(motor.getResources().getColor(R.color.primary));

                motor.closeButton.setTextColor(motor.getResources().getColor(R.color.font));
                motor.closeButton.setBackgroundColor(motor.getResources().getColor(R.color.gray));

                /*Button*/
                motor.addButton.setBackgroundColor(motor.getResources().getColor(R.color.primary));
                // When openFlag is "1" the existing bets are kept and the add button stays in
                // primary. Any other value clears the bets and closes bidding. openFlag must not
                // be null.
                if (!motor.openFlag.equals("1")) {
                    ArrayList<String> numbers = motor.numbers;
                    ArrayList<String> amounts = motor.amounts;
                    ArrayList<String> types = motor.types;
                    // Clearing the three lists together keeps them aligned at length zero before
                    // the new adapter is attached.
                    numbers.clear();
                    amounts.clear();
                    types.clear();
                    BetListAdapter adapter = new BetListAdapter(numbers, amounts, types, motor);

                    /*SETTING UP THE RECYCLERVIEW*/
                    ListUtils.setLinearLayout(RecyclerView.VERTICAL, motor.bids);
                    // Whether the place-bids layout shows depends on the value returned by
                    // ListUtils.setAdapter for the list.
                    if (ListUtils.setAdapter(motor.bids, adapter, numbers) > 0) {
                        //This means there are bids available, so set visibility of place bids button to visible
                        /*Setting up place bids option*/
                        motor.layout.setVisibility(View.VISIBLE);
                    } else {
                        //This means there are no bids availble, so set visibility of place bids option.
                        motor.layout.setVisibility(View.GONE);
                    }

                    ListUtils.showSize(numbers, new StringBuilder(), "", motor.count);
                    /*Show bidding closed*/
                    motor.addButton.setText("Bidding closed");
                    // The grey colour and the Bidding closed text replace the primary style set
                    // just above, so only the closed look remains.
                    motor.addButton.setBackgroundColor(motor.getResources().getColor(R.color.gray));
                }

                break;
            }
            case 11: {
                Videos videos = (Videos) target;
                // Closes the videos screen.
                videos.finish();

                break;
            }
            case 12: {
                Wallet wallet = (Wallet) target;
                // Opens the game history screen as a new task from the wallet.
                wallet.startActivity(
                        new Intent(wallet, GameHistory.class)
                                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));

                break;
            }
            case 13: {
                WithdrawDetails details = (WithdrawDetails) target;
                // Opens my_bids and finishes the withdraw details screen, so back from my_bids
                // does not return to it.
                details.startActivity(new Intent(details.getApplicationContext(), my_bids.class));
                details.finish();

                break;
            }
            case 14: {
                WithdrawRequests withdrawRequests = (WithdrawRequests) target;
                // Behaves exactly as if the system back button had been pressed.
                withdrawRequests.onBackPressed();

                break;
            }
            case 15: {
                choice_pana_spdp choicePana = (choice_pana_spdp) target;
                // This case uses the reverse colours of case 10. The chosen open button gets the
                // accent round style and close gets the grey round style.
                choicePana.open_close = 0;
                choicePana.openButton.setTextColor(choicePana.getResources().getColor(R.color.accent));
                choicePana.openButton.setBackground(choicePana.getResources().getDrawable(R.drawable.login_button_round));

                choicePana.closeButton.setTextColor(choicePana.getResources().getColor(R.color.md_white_1000));
                choicePana.closeButton.setBackground(choicePana.getResources().getDrawable(R.drawable.button_gray_round));

                // Same rule as case 10. A flag of "1" leaves the bets alone, and any other value
                // clears them.
                if (!choicePana.openFlag.equals("1")) {
                    ArrayList<String> numbers= choicePana.numbers;
                    ArrayList<String> amounts= choicePana.amounts;
                    ArrayList<String> types= choicePana.types;
                    numbers.clear();
                    amounts.clear();
                    types.clear();
                    /*Creating an instance of the adapter*/
                    BetListAdapter adapter = new BetListAdapter(numbers,amounts,types,choicePana);

                    /*SETTING UP THE RECYCLERVIEW*/
                    ListUtils.setLinearLayout(RecyclerView.VERTICAL, choicePana.bids);
                    if (ListUtils.setAdapter(choicePana.bids, adapter, numbers) > 0) {
                        //This means there are bids available, so set visibility of place bids button to visible
                        /*Setting up place bids option*/
                        choicePana.layout.setVisibility(View.VISIBLE);
                    } else {
                        //This means there are no bids availble, so set visibility of place bids option.
                        choicePana.layout.setVisibility(View.GONE);
                    }

                    // Shows the count in the count view. It is zero here, since the lists were
                    // just cleared.
                    ListUtils.showSize(numbers, new StringBuilder(), "", choicePana.count);
                    /*Sum the points of all bids*/
                    choicePana.total = 0;
                    // The lists were just cleared, so the sum loop runs zero times and total shows
                    // 0.
                    for (int i = 0; i < amounts.size(); i++) {
                        choicePana.total = (choicePana.total + Integer.parseInt(amounts.get(i)));
                    }
                    choicePana.total_amount.setText(choicePana.total + "");
                }

                break;
            }
            case 16: {
                final digit_based_jodi digitBasedJodi = (digit_based_jodi) target;
                ArrayList<String> numbers = digitBasedJodi.betNumbers;
        // Same flow as case 3, but it reads this screen's fields and uses confirmTitle for the
        // dialog title.
        if (numbers.size() > 0){
            /*At least one bid is available to confirm, show confirmation dialog*/
            /*Validate all the bids before showing confirm dialog - BEGIN*/
            boolean hasBalance = BetUtils.hasBalance(digitBasedJodi,digitBasedJodi.totalAmount);

            if (hasBalance){
                /*Means all the bids are valid, so preceed with opening the dialog*/
                digitBasedJodi.numbersText="";
                // The joined strings are rebuilt from the current lists, so earlier values are
                // replaced and not added to.
                digitBasedJodi.typesText="";
                digitBasedJodi.numbersText=TextUtils.join(",",numbers);
                ArrayList<String>amounts=digitBasedJodi.betAmounts;
                String amountsText=TextUtils.join(",",amounts);
                ArrayList<String>types=digitBasedJodi.betTypes;
                digitBasedJodi.typesText=TextUtils.join(",",types);

                AlertDialog.Builder dialogBidConfirm = new AlertDialog.Builder(digitBasedJodi);
                LayoutInflater inflaterBidConfirm = LayoutInflater.from(digitBasedJodi);
                View dialogViewBidConfirm = inflaterBidConfirm.inflate(R.layout.bet_confirm, null);
                dialogBidConfirm.setView(dialogViewBidConfirm);
                dialogBidConfirm.setCancelable(true);

                final AlertDialog alertDialogBidConfirm = dialogBidConfirm.create();

                /*Get fields from the dialog*/
                TextView titleView=dialogViewBidConfirm.findViewById(R.id.title);
                RecyclerView recyclerView=dialogViewBidConfirm.findViewById(R.id.recycler);
                TextView totalBidsView=dialogViewBidConfirm.findViewById(R.id.total_bid);
                TextView totalAmountView=dialogViewBidConfirm.findViewById(R.id.total_amount);
                TextView cancelBtn=dialogViewBidConfirm.findViewById(R.id.cancel);
                TextView placeBtn=dialogViewBidConfirm.findViewById(R.id.submit);
                TextView beforeDeduction=dialogViewBidConfirm.findViewById(R.id.before_deduction);
                TextView afterDeduction=dialogViewBidConfirm.findViewById(R.id.after_deduction);

                /*Get and set the current date time*/
                Calendar calendar = Calendar.getInstance();
                SimpleDateFormat dateformat = new SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault());
                String datetime = dateformat.format(calendar.getTime());
                // confirmTitle takes the place of case 3's market name in front of the date.
                titleView.setText(digitBasedJodi.confirmTitle+" - "+datetime);
                /*Total bids*/
                totalBidsView.setText(numbers.size()+"");
                /*Total amounts*/
                totalAmountView.setText(digitBasedJodi.totalAmount+"");

                /*Deduction update*/
                beforeDeduction.setText(BetUtils.getBalance(digitBasedJodi));
                /*After deductions available point*/
                afterDeduction.setText(BetUtils.getBalanceAfter(digitBasedJodi,digitBasedJodi.totalAmount));

                ConfirmAdapter confirmAdapter = new ConfirmAdapter(numbers,amounts,types);
                recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
                recyclerView.setAdapter(confirmAdapter);

                // Placing goes through ActionClickListener with code 7 instead of case 3's
                // SubmitClickListener.
                placeBtn.setOnClickListener(new ActionClickListener(digitBasedJodi, 7,alertDialogBidConfirm));
                // The cancel button here uses CancelDialogListener code 9, where case 3 uses 0.
                // The error dialog below uses 5.
                cancelBtn.setOnClickListener(new CancelDialogListener(alertDialogBidConfirm, 9));

                alertDialogBidConfirm.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                alertDialogBidConfirm.show();

            }
            else {
                /*means all the bids are not valid*/
                AlertDialog.Builder dialogBidError = new AlertDialog.Builder(digitBasedJodi);
                LayoutInflater inflaterBidError = LayoutInflater.from(digitBasedJodi);
                View dialogViewBidError = inflaterBidError.inflate(R.layout.msg_dialog_error, null);


                TextView closeButton=dialogViewBidError.findViewById(R.id.close);
                TextView messageView=dialogViewBidError.findViewById(R.id.msg);

                final AlertDialog alertDialogBidError = ViewUtils.createDialog(dialogBidError, dialogViewBidError, false);

                // The close button is wired with CancelDialogListener code 5.
                closeButton.setOnClickListener(new CancelDialogListener(alertDialogBidError, 5));

                alertDialogBidError.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                alertDialogBidError.show();

            }

            /*Validate all the bids before showing confirm dialog - END*/

        }



                break;
            }
            case 17: {
                earn earnScreen = (earn) target;
                earnScreen.finish();

                break;
            }
            case 18: {
                group_jodi groupJodi = (group_jodi) target;
                // session 1 selects close. Close is styled in the accent round style and open in
                // the grey round style.
                groupJodi.session = 1;
                groupJodi.closeButton.setTextColor(groupJodi.getResources().getColor(R.color.accent));
                groupJodi.closeButton.setBackground(groupJodi.getResources().getDrawable(R.drawable.login_button_round));
                groupJodi.openButton.setTextColor(groupJodi.getResources().getColor(R.color.md_white_1000));
                groupJodi.openButton.setBackground(groupJodi.getResources().getDrawable(R.drawable.button_gray_round));
                ArrayList<String> numbers=groupJodi.betNumbers;
                // The bets are not cleared when the session changes. The layout only reflects
                // whether any bets are already present.
                if(numbers.size()>0){
                    groupJodi.betsLayout.setVisibility(View.VISIBLE);
                }else{
                    groupJodi.betsLayout.setVisibility(View.GONE);
                }
                ListUtils.showSize(numbers, new StringBuilder(), "", groupJodi.totalBetsView);
                // The total is recomputed from the existing amounts. For example, stored amounts
                // 20 and 30 give 50.
                groupJodi.totalAmount = 0;
                for (int i = 0; i < groupJodi.betAmounts.size(); i++) {
                    groupJodi.totalAmount = groupJodi.totalAmount + Integer.parseInt(groupJodi.betAmounts.get(i));
                }
                groupJodi.totalAmountView.setText(groupJodi.totalAmount+"");
                break;
            }
            case 19: {
                jodi_bulk jodiBulk = (jodi_bulk) target;
                // Selects open and clears the bets unless openFlag is "1", like cases 15 and 22.
                jodiBulk.open_close = 0;
                jodiBulk.openButton.setTextColor(jodiBulk.getResources().getColor(R.color.accent));
                jodiBulk.openButton.setBackground(jodiBulk.getResources().getDrawable(R.drawable.login_button_round));

                jodiBulk.closeButton.setTextColor(jodiBulk.getResources().getColor(R.color.md_white_1000));
                jodiBulk.closeButton.setBackground(jodiBulk.getResources().getDrawable(R.drawable.button_gray_round));

                if (!jodiBulk.openFlag.equals("1")) {
                    ArrayList<String> numbers = jodiBulk.numberList;
                    ArrayList<String> amounts = jodiBulk.amountList;
                    ArrayList<String> types = jodiBulk.types;
                    numbers.clear();
                    amounts.clear();
                    types.clear();
                    /*Creating an instance of the adapter*/
                    BetListAdapter adapter = new BetListAdapter(numbers, amounts,types, jodiBulk);

                    /*SETTING UP THE RECYCLERVIEW*/
                    ListUtils.setLinearLayout(RecyclerView.VERTICAL, jodiBulk.bids);
                    // The adapter is attached directly, without the count returned by
                    // ListUtils.setAdapter, so the layout is hidden whether or not the list is
                    // empty.
                    jodiBulk.bids.setAdapter(adapter);
                    // The adapter is attached just before this call, so notifying it is enough to
                    // refresh the shown list.
                    adapter.notifyDataSetChanged();
                    jodiBulk.layout.setVisibility(View.GONE);
                }

                break;
            }
            case 20: {
                login loginScreen = (login) target;
                // Opens the forgot-password screen as a new task and leaves the login screen
                // running.
                loginScreen.startActivity(
                        new Intent(loginScreen, ForgotPassword.class)
                                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));

                break;
            }
            case 21: {
                rate rateScreen = (rate) target;
                // BetUtils.getAppUrl supplies the address with the application context.
                // ACTION_VIEW lets the system choose which app opens it.
                final Uri uri = Uri.parse(BetUtils.getAppUrl(rateScreen.getApplicationContext()));
                rateScreen.startActivity(new Intent(Intent.ACTION_VIEW, uri));

                break;
            }
            case 22: {
                single_bet singleBet = (single_bet) target;
                // Same reset as case 19, applied to the single-bet screen's own lists.
                singleBet.open_close = 0;
                singleBet.openButton.setTextColor(singleBet.getResources().getColor(R.color.accent));
                singleBet.openButton.setBackground(singleBet.getResources().getDrawable(R.drawable.login_button_round));

                singleBet.closeButton.setTextColor(singleBet.getResources().getColor(R.color.md_white_1000));
                singleBet.closeButton.setBackground(singleBet.getResources().getDrawable(R.drawable.button_gray_round));

                if (!singleBet.openFlag.equals("1")) {
                    ArrayList<String> numbers = singleBet.numbers;
                    ArrayList<String> amounts = singleBet.amounts;
                    ArrayList<String> types = singleBet.types;
                    numbers.clear();
                    amounts.clear();
                    types.clear();
                    /*Creating an instance of the adapter*/
                    BetListAdapter adapter = new BetListAdapter(numbers, amounts, types, singleBet);

                    /*SETTING UP THE RECYCLERVIEW*/
                    ListUtils.setLinearLayout(RecyclerView.VERTICAL, singleBet.bids);
                    singleBet.bids.setAdapter(adapter);
                    adapter.notifyDataSetChanged();
                    // The place-bets layout is hidden because the lists were just emptied.
                    singleBet.layout.setVisibility(View.GONE);
                }

                break;
            }
            case 23: {
                // Flipping the switch in code behaves like a user toggle, so any checked-change
                // listener on it runs too.
                SwitchCompat switchCompat = ((starline_timings) target).notificationSwitch;
                switchCompat.setChecked(!switchCompat.isChecked());

                break;
            }
            // Every action not handled above lands here, so only the thankyou screen may be paired
            // with such a value.
            default: {
                thankyou thankyouScreen = (thankyou) target;
                Intent intent;
                // An empty market sends the user to MainActivity. Any other market opens games
                // with the market and its open and close values. market must not be null.
                if(thankyouScreen.market.equals("")){
                    intent = new Intent(thankyouScreen, MainActivity.class);
                }else{
                    intent = new Intent(thankyouScreen, games.class);
                    intent.putExtra("is_open",thankyouScreen.isOpen);
                    intent.putExtra("is_close",thankyouScreen.isClose);
                    intent.putExtra("market",thankyouScreen.market);

                }
                // The thankyou screen finishes after the next screen starts, so back does not
                // return to it.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                thankyouScreen.startActivity(intent);
                thankyouScreen.finish();

                break;
            }
        }
    }
}
