/*
 * Routes clicks from many screens through one listener: the id given at construction picks a
 * branch of the switch in onClick, and screen is cast to the one class that branch expects. Most
 * branches act directly on public fields of that screen. They check EditText input against a
 * minimum read from shared preferences and BetUtils.maxBet, append to the screen's parallel
 * number, amount and type lists, rebuild a BetListAdapter over those lists and refresh the count
 * and total views. Other branches start another activity, restyle the open and close toggle
 * buttons, open a dialog, or send an OTP or referral request through a new Volley queue. The
 * branches that add bets append to all three lists together, which keeps them index-aligned for
 * the adapter.
 */
package app.clicks;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.anytime777.online.R;
import com.evveza.androidmatkaa.AllinOne;
import com.evveza.androidmatkaa.ChatList;
import com.evveza.androidmatkaa.CrossingJodi;
import com.evveza.androidmatkaa.DelhiGames;
import com.evveza.androidmatkaa.LockScreenReset;
import com.evveza.androidmatkaa.MainActivity;
import com.evveza.androidmatkaa.OTPVerification;
import com.evveza.androidmatkaa.SetMPin;
import com.evveza.androidmatkaa.Settings;
import com.evveza.androidmatkaa.SpMotor;
import com.evveza.androidmatkaa.SubmitIdea;
import com.evveza.androidmatkaa.Wallet;
import com.evveza.androidmatkaa.choice_pana_spdp;
import com.evveza.androidmatkaa.digit_based_jodi;
import com.evveza.androidmatkaa.earn;
import com.evveza.androidmatkaa.jodi_bulk;
import com.evveza.androidmatkaa.login;
import com.evveza.androidmatkaa.main_bulk;
import com.evveza.androidmatkaa.my_bids;
import com.evveza.androidmatkaa.passbook;
import com.evveza.androidmatkaa.rate;
import com.evveza.androidmatkaa.signup;
import com.evveza.androidmatkaa.single_bet;
import com.evveza.androidmatkaa.starline_timings;
import com.evveza.androidmatkaa.transactions;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import com.android.volley.DefaultRetryPolicy;
import callbacks.ResponseCallback;
import app.matka.messaging.MultiCallback;
import app.util.ListUtils;
import app.util.UrlBuilder;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

import app.ui.BetUtils;
import app.ui.AppState;
import app.ui.BetListAdapter;
import app.ui.CancelDialogListener;
import app.ui.LoadingDialogHelper;
import app.ui.OtpErrorListener;
import app.ui.OtpRequest;
import app.ui.OtpResponseListener;
import app.ui.ReferralRequest;
import app.ui.SendMessageListener;
import app.util.ViewUtils;

import androidx.media3.common.Player;
import androidx.media3.common.TrackSelectionParameters;
import androidx.media3.ui.PlayerControlView;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Its only state is the two final fields set at construction. onClick reads them and changes the
 * screen, never the handler itself.
 */
public final class ClickHandler implements View.OnClickListener {

    /**
     * Selects the branch in onClick. Values 0 to 20 each have their own case, and any other value
     * falls to the default branch, which treats screen as a starline_timings.
     */
    public final int id;
    /**
     * The screen or adapter that the chosen branch acts on. It is held as Object and cast inside
     * each branch, so pairing an id with the wrong class throws ClassCastException at click time,
     * not at construction.
     */
    public final Object screen;

    public ClickHandler(int id, Object screen) {
        this.id = id;
        this.screen = screen;
    }

    /**
     * The clicked view v is never read: the behaviour comes only from id and screen.
     */
    @Override
    public final void onClick(View v) {
        switch (id) {
            case 0:

                // The adapter holds the control view whose player, settings adapter and settings
                // window this branch updates.
                PlayerControlView controlView = ((PlayerControlView.AudioTrackSelectionAdapter) this.screen).controlView;
                Player player = controlView.player;

                // Nothing changes unless a player is attached and reports command 29 as available.
                // Otherwise the click is ignored and the settings window stays open.
                if (player != null && player.isCommandAvailable(29)) {

                    TrackSelectionParameters trackSelectionParameters =
                            controlView.player.getTrackSelectionParameters();
                    // New parameters are built from the current ones, with the overrides for track
                    // type 1 dropped and that type enabled, so selection for it is left to the
                    // player again. Every other parameter carries over through buildUpon.
                    controlView.player.setTrackSelectionParameters(
                            trackSelectionParameters
                                    .buildUpon()
                                    .clearOverridesOfType(1)
                                    .setTrackTypeDisabled(1, false)
                                    .build());
                    // Subtext slot 1 of the settings menu gets the automatic-selection label so
                    // the menu matches the cleared overrides, and then the popup is closed.
                    controlView.settingsAdapter.subTexts[1] =
                            controlView.getResources().getString(R.string.exo_track_selection_auto);
                    controlView.settingsWindow.dismiss();
                }
                break;
            case 1:

                // session 0 marks the open side. Case 13 makes the same change for
                // digit_based_jodi.
                AllinOne allinOne = (AllinOne) this.screen;
                allinOne.session = 0;
                // The open button gets the accent colour and the round login background, and the
                // close button is greyed, to show which session is active.
                allinOne.openButton.setTextColor(allinOne.getResources().getColor(R.color.accent));
                allinOne.openButton.setBackground(allinOne.getResources().getDrawable(R.drawable.login_button_round));
                allinOne.closeButton.setTextColor(allinOne.getResources().getColor(R.color.md_white_1000));
                allinOne.closeButton.setBackground(allinOne.getResources().getDrawable(R.drawable.button_gray_round));

                // When openFlag is not "1", the bets already added are dropped: all three lists
                // are cleared, a new adapter over the now empty lists is bound, and the bets panel
                // is hidden. With openFlag "1", only the session value and the button styles
                // change.
                if (!allinOne.openFlag.equals("1")) {
                    allinOne.betNumbers.clear();
                    allinOne.betAmounts.clear();
                    allinOne.betTypes.clear();

                    final BetListAdapter adapter = new BetListAdapter(allinOne.betNumbers, allinOne.betAmounts, allinOne.betTypes, allinOne);
                    ListUtils.setLinearLayout(RecyclerView.VERTICAL, allinOne.betList);
                    allinOne.betList.setAdapter(adapter);
                    adapter.notifyDataSetChanged();
                    allinOne.betsLayout.setVisibility(View.GONE);
                }
                break;
            case 2:

                ChatList chatList = (ChatList) this.screen;

                // Builds a cancelable dialog from the send_to_all layout. Its submit and cancel
                // views get their own listeners; both receive the dialog, and submit also receives
                // the message field.
                AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(chatList);
                LayoutInflater inflater = LayoutInflater.from(chatList);
                View dialogView = inflater.inflate(R.layout.send_to_all, null);
                dialogBuilder.setView(dialogView);
                dialogBuilder.setCancelable(true);

                // The dialog is created before the listeners are attached because both listeners
                // take it as an argument.
                final AlertDialog currentDialog = dialogBuilder.create();

                final EditText message = dialogView.findViewById(R.id.message);
                final TextView cancel = dialogView.findViewById(R.id.cancel);
                final TextView submit = dialogView.findViewById(R.id.submit);

                submit.setOnClickListener(new SendMessageListener(chatList, currentDialog, message));

                cancel.setOnClickListener(new CancelDialogListener(currentDialog, 2));

                // this is set the dialog transparent. you may skip this line.
                currentDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

                // dialog is shown.
                currentDialog.show();
                break;
            case 3:

                // Styles singles as selected and panels as unselected. No field other than these
                // two buttons changes here.
                CrossingJodi crossingJodi = (CrossingJodi) this.screen;
                crossingJodi.singles.setTextColor(crossingJodi.getResources().getColor(R.color.accent));
                crossingJodi.singles.setBackground(crossingJodi.getResources().getDrawable(R.drawable.login_button_round));
                crossingJodi.panels.setTextColor(crossingJodi.getResources().getColor(R.color.md_white_1000));
                crossingJodi.panels.setBackground(crossingJodi.getResources().getDrawable(R.drawable.button_gray_round));
                break;
            case 4:

                DelhiGames delhiGames = (DelhiGames) this.screen;
                ArrayList<String> delhiNumbers = delhiGames.numberList;
                // The list is emptied and prepareList() refills it before it is passed as the
                // "list" extra, so each tap sends a fresh list.
                delhiNumbers.clear();
                delhiGames.prepareList();
                delhiGames.startActivity(new Intent(delhiGames, digit_based_jodi.class)
                        .putExtra("market", delhiGames.market)
                        .putExtra("game", "jodi")
                        .putExtra("list", delhiNumbers)
                        .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        .putExtra("open_av", "1"));
                break;
            case 5:

                // Opens my_bids and finishes this screen, so Back does not return to it.
                LockScreenReset lockScreenReset = (LockScreenReset) this.screen;
                lockScreenReset.startActivity(new Intent(lockScreenReset.getApplicationContext(), my_bids.class));
                lockScreenReset.finish();
                break;
            case 6:

                OTPVerification otpVerification = (OTPVerification) this.screen;
                // Goes on only when the otp field is non-empty and exactly 4 characters long. For
                // example, "123" or "12345" gets the toast instead of a request.
                if (!ViewUtils.isEmpty(otpVerification.otp) && otpVerification.otp.getText().toString().length() == 4) {

                    // The dialog is stored on the screen's loadingDialog field rather than in a
                    // local variable, so code holding the screen can reach it after the request
                    // returns.
                    otpVerification.loadingDialog = new LoadingDialogHelper(otpVerification);
                    otpVerification.loadingDialog.show();

                    // Each click creates a new request queue, stopped once its request has
                    // finished. Repeated clicks while the dialog is showing each send their own
                    // request.
                    RequestQueue requestQueue = Volley.newRequestQueue(otpVerification.getApplicationContext());
                    requestQueue.addRequestFinishedListener(request -> requestQueue.stop());
                    // The endpoint is BetUtils.apiUrl joined with "verifyOTP". Responses go to
                    // OtpResponseListener and failures go to OtpErrorListener, and both are bound
                    // to this screen.
                    OtpRequest otpRequest = new OtpRequest(otpVerification, UrlBuilder.build(new StringBuilder(), BetUtils.apiUrl, "verifyOTP"),
                            new OtpResponseListener(otpVerification),
                            new OtpErrorListener(otpVerification));
                    // Sets an initial timeout of 0 ms, with Volley's default retry count and
                    // backoff multiplier.
                    otpRequest.setRetryPolicy(new DefaultRetryPolicy(0, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
                    requestQueue.add(otpRequest);

                } else {

                    Toast.makeText(otpVerification, "Enter OTP", Toast.LENGTH_SHORT).show();
                }
                break;
            case 7:

                SetMPin setMPin = (SetMPin) this.screen;
                String mPinValue = setMPin.mPin.getText().toString();
                // The PIN is saved only when it is exactly 4 characters long. Any other length
                // does nothing and shows no error.
                if (mPinValue.length() == 4) {
                    // Sets the shared pinRequired flag to false in memory, while the two writes
                    // below persist the PIN and the is_pin_asked marker.
                    AppState.pinRequired = Boolean.FALSE;
                    // Each write opens its own editor and applies asynchronously. Both keys go to
                    // the same preferences object.
                    setMPin.preference.edit().putString("mpin", mPinValue).apply();
                    setMPin.preference.edit().putString("is_pin_asked", "true").apply();

                    Intent intent = new Intent(setMPin, MainActivity.class);
                    // Passes the new_account marker on only when this screen was itself opened
                    // with that extra.
                    if (setMPin.getIntent().hasExtra("new_account")) {
                        intent.putExtra("new_account", "new_account");
                    }
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                    // Calling finish after starting MainActivity removes SetMPin from the back
                    // stack.
                    setMPin.startActivity(intent);
                    setMPin.finish();
                }
                break;
            case 8:

                Settings settings = (Settings) this.screen;
                // Same as case 5: opens my_bids and closes this screen.
                settings.startActivity(new Intent(settings.getApplicationContext(), my_bids.class));
                settings.finish();
                break;
            case 9:

                SpMotor spMotor = (SpMotor) this.screen;
                // The amount must lie between the min_bet preference and BetUtils.maxBet before any
                // combination is built. Otherwise only the error below is shown and the lists are
                // not touched.
                if (!ViewUtils.isEmpty(spMotor.amount)
                        && ViewUtils.parseInt(spMotor.amount) >= ViewUtils.storedInt(new StringBuilder(), BetUtils.minBet, "", spMotor.getSharedPreferences("cuevasoft", Context.MODE_PRIVATE), "min_bet") && ViewUtils.parseInt(spMotor.amount) <= BetUtils.maxBet) {
                    // With a valid amount, the text typed into digitsInput is reduced to its
                    // distinct characters.
                    String numbers = spMotor.digitsInput.getText().toString();

                    StringBuilder res = new StringBuilder();
                    // The map counts how often each character occurs, but only its keys are used,
                    // so each distinct character appears exactly once in res.
                    HashMap<Character, Integer> map = new HashMap<Character, Integer>();

                    // keep each entered digit once
                    for (char ch : numbers.toCharArray()) {
                        if (map.containsKey(ch)) {
                            map.put(ch, map.get(ch) + 1);
                        } else {
                            map.put(ch, 1);
                        }
                    }

                    // Key order follows HashMap iteration, not the order typed, so the stored
                    // digits and the rewritten field may be reordered relative to the input.
                    for (Map.Entry<Character, Integer> entry : map.entrySet()) {
                        res.append(entry.getKey().toString());
                    }
                    spMotor.digits = res.toString();

                    // Every ordered triple of the distinct digits is tried, with repeats allowed,
                    // so n digits give n*n*n candidates; for example, 3 digits give 27. Only
                    // candidates found in allowed become bets, each with the same amount text and
                    // the current session type.
                    for (int i = 0; i < spMotor.digits.length(); i++) {
                        for (int j = 0; j < spMotor.digits.length(); j++) {
                            for (int k = 0; k < spMotor.digits.length(); k++) {
                                String number = "" + spMotor.digits.charAt(i) + spMotor.digits.charAt(j) + spMotor.digits.charAt(k);
                                Log.e("nd", number);

                                if (spMotor.allowed.contains(number)) {
                                    spMotor.amounts.add(spMotor.amount.getText().toString());
                                    spMotor.numbers.add(number);
                                    spMotor.types.add(spMotor.open_close == 0 ? "OPEN" : "CLOSE");
                                }
                            }
                        }
                    }

                    // The lists are appended to here and never cleared, so bets from earlier taps
                    // stay, and tapping again adds the same triples a second time. The adapter is
                    // rebuilt over the full lists.
                    BetListAdapter adapter = new BetListAdapter(spMotor.numbers, spMotor.amounts, spMotor.types, spMotor);
                    ListUtils.setLinearLayout(RecyclerView.VERTICAL, spMotor.bids);
                    spMotor.bids.setAdapter(adapter);

                    // Writes the deduplicated digits back into the input field.
                    spMotor.digitsInput.setText(spMotor.digits);

                    // The bets panel is shown only when at least one bet exists.
                    if (spMotor.numbers.size() > 0)
                        spMotor.layout.setVisibility(View.VISIBLE);
                    else
                        spMotor.layout.setVisibility(View.GONE);

                    ListUtils.showSize(spMotor.numbers, new StringBuilder(), "", spMotor.count);

                    // The total is recomputed from zero over every stored amount; for example, 4
                    // bets of "10" give 40. Each amount must parse as an int, or parseInt throws.
                    spMotor.total = 0;

                    for (int i = 0; i < spMotor.amounts.size(); i++) {
                        spMotor.total = spMotor.total + Integer.parseInt(spMotor.amounts.get(i));
                    }

                    ViewUtils.showNumber(new StringBuilder(), spMotor.total, "", spMotor.total_points);

                } else {
                    // The message names min_bet from preferences and BetUtils.maxBet as the
                    // range.
                    spMotor.amount.setError("Enter amount between " + ViewUtils.storedInt(new StringBuilder(), BetUtils.minBet, "", spMotor.getSharedPreferences("cuevasoft", Context.MODE_PRIVATE), "min_bet") + " - " + BetUtils.maxBet);
                }
                break;
            case 10:

                SubmitIdea submitIdea = (SubmitIdea) this.screen;
                submitIdea.onBackPressed();
                break;
            case 11:

                Wallet wallet = (Wallet) this.screen;
                wallet.startActivity(new Intent(wallet, transactions.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                break;
            case 12:

                choice_pana_spdp panaPage = (choice_pana_spdp) this.screen;
                // When all three digit fields are empty, only digit1 gets the error and no bet is
                // built. The amount is checked only when at least one digit is present.
                if (ViewUtils.isEmpty(panaPage.digit1) && ViewUtils.isEmpty(panaPage.digit2) && ViewUtils.isEmpty(panaPage.digit3))
                    panaPage.digit1.setError("Enter valid number");
                else if (!ViewUtils.isEmpty(panaPage.amount)
                        && ViewUtils.parseInt(panaPage.amount) >= ViewUtils.storedInt(new StringBuilder(), BetUtils.minBet, "", panaPage.getSharedPreferences("cuevasoft", Context.MODE_PRIVATE), "min_bet") && ViewUtils.parseInt(panaPage.amount) <= BetUtils.maxBet) {

                    // Builds a three-position pattern from the digit fields, with "*" as a
                    // wildcard for each empty field. For example, digit1 "4", an empty digit2 and
                    // digit3 "7" give "4*7".
                    String panaPattern = "";
                    if (!ViewUtils.isEmpty(panaPage.digit1))
                        panaPattern = panaPage.digit1.getText().toString();
                    else
                        panaPattern = "*";

                    Log.e("getPan", panaPattern);

                    if (!ViewUtils.isEmpty(panaPage.digit2))
                        panaPattern = panaPattern + panaPage.digit2.getText().toString();
                    else
                        panaPattern = panaPattern + "*";

                    Log.e("getPan", panaPattern);

                    if (!ViewUtils.isEmpty(panaPage.digit3))
                        panaPattern = panaPattern + panaPage.digit3.getText().toString();
                    else
                        panaPattern = panaPattern + "*";

                    Log.e("getPan", panaPattern);

                    Log.e("getPan", panaPattern);
                    if (!panaPattern.equals("***")) {
                        if (panaPattern.length() == 1)
                            panaPattern = "" + panaPattern + panaPattern + "**";
                        else if (panaPattern.length() == 2)
                            panaPattern = "" + panaPattern + panaPattern + "*";

                        // Only the first three characters are compared, one per position, and "*"
                        // at a position accepts any digit there.
                        String firstDigit = panaPattern.substring(0, 1);
                        String secondDigit = panaPattern.substring(1, 2);
                        String thirdDigit = panaPattern.substring(2, 3);

                        Log.e("firstDigit", firstDigit);
                        Log.e("SecondDigit", secondDigit);
                        Log.e("thirdDigit", thirdDigit);

                        // Each checked box adds matches from its own list, and the lists are
                        // scanned in the order firstnumbers, secondnumbers, thirdnumbers. An entry
                        // present in two checked lists is added once for each.
                        if (panaPage.firstCheck.isChecked()) {
                            for (int i = 0; i < panaPage.firstnumbers.size(); i++) {
                                // With the pattern "4*7", the entries "417" and "427" pass all
                                // three tests and are added with the amount and session type,
                                // while "418" fails the third test and is only logged.
                                if (firstDigit.equals("*") || panaPage.firstnumbers.get(i).substring(0, 1).equals(firstDigit)) {
                                    if (secondDigit.equals("*") || panaPage.firstnumbers.get(i).substring(1, 2).equals(secondDigit)) {
                                        if (thirdDigit.equals("*") || panaPage.firstnumbers.get(i).substring(2, 3).equals(thirdDigit)) {
                                            panaPage.numbers.add(panaPage.firstnumbers.get(i));
                                            ListUtils.addText(panaPage.amount, panaPage.amounts);

                                            if (panaPage.open_close == 0)
                                                panaPage.types.add("OPEN");
                                            else
                                                panaPage.types.add("CLOSE");
                                        } else {
                                            Log.e("spchec3", "" + thirdDigit + "-" + panaPage.firstnumbers.get(i).substring(2, 3));
                                        }
                                    } else {
                                        Log.e("spchec2", "" + secondDigit + "-" + panaPage.firstnumbers.get(i).substring(1, 2));
                                    }
                                } else {
                                    Log.e("spchec", "" + firstDigit + "-" + panaPage.firstnumbers.get(i).substring(0, 1));
                                }
                            }
                        }

                        // Same matching as the first list, without the mismatch logging.
                        if (panaPage.secondCheck.isChecked()) {
                            for (int i = 0; i < panaPage.secondnumbers.size(); i++) {
                                if (firstDigit.equals("*") || panaPage.secondnumbers.get(i).substring(0, 1).equals(firstDigit)) {
                                    if (secondDigit.equals("*") || panaPage.secondnumbers.get(i).substring(1, 2).equals(secondDigit)) {
                                        if (thirdDigit.equals("*") || panaPage.secondnumbers.get(i).substring(2, 3).equals(thirdDigit)) {
                                            panaPage.numbers.add(panaPage.secondnumbers.get(i));
                                            ListUtils.addText(panaPage.amount, panaPage.amounts);

                                            if (panaPage.open_close == 0)
                                                panaPage.types.add("OPEN");
                                            else
                                                panaPage.types.add("CLOSE");
                                        }
                                    }
                                }
                            }
                        }

                        if (panaPage.thirdCheck.isChecked()) {
                            for (int i = 0; i < panaPage.thirdnumbers.size(); i++) {
                                if (firstDigit.equals("*") || panaPage.thirdnumbers.get(i).substring(0, 1).equals(firstDigit)) {
                                    if (secondDigit.equals("*") || panaPage.thirdnumbers.get(i).substring(1, 2).equals(secondDigit)) {
                                        if (thirdDigit.equals("*") || panaPage.thirdnumbers.get(i).substring(2, 3).equals(thirdDigit)) {
                                            panaPage.numbers.add(panaPage.thirdnumbers.get(i));
                                            ListUtils.addText(panaPage.amount, panaPage.amounts);

                                            if (panaPage.open_close == 0)
                                                panaPage.types.add("OPEN");
                                            else
                                                panaPage.types.add("CLOSE");
                                        }
                                    }
                                }
                            }
                        }

                        // As in case 9, the lists keep earlier bets, and the adapter is rebuilt
                        // over all of them.
                        final BetListAdapter adapter = new BetListAdapter(panaPage.numbers, panaPage.amounts, panaPage.types, panaPage);
                        ListUtils.setLinearLayout(RecyclerView.VERTICAL, panaPage.bids);
                        panaPage.bids.setAdapter(adapter);

                        if (panaPage.numbers.size() > 0) {
                            panaPage.layout.setVisibility(View.VISIBLE);
                        } else {
                            panaPage.layout.setVisibility(View.GONE);
                        }

                        ListUtils.showSize(panaPage.numbers, new StringBuilder(), "", panaPage.count);

                        // The total sums every amount in the list, not just the ones added by this
                        // tap.
                        panaPage.total = 0;

                        for (int i = 0; i < panaPage.amounts.size(); i++) {
                            panaPage.total = panaPage.total + Integer.parseInt(panaPage.amounts.get(i));
                        }

                        ViewUtils.showNumber(new StringBuilder(), panaPage.total, "", panaPage.total_amount);
                    }
                } else {
                    // The error is shown only when a digit was given but the amount is empty or
                    // outside the min_bet to BetUtils.maxBet range.
                    panaPage.amount.setError("Enter amount between " + ViewUtils.storedInt(new StringBuilder(), BetUtils.minBet, "", panaPage.getSharedPreferences("cuevasoft", Context.MODE_PRIVATE), "min_bet") + " - " + BetUtils.maxBet);
                }
                break;
            case 13:

                digit_based_jodi digitBasedJodi = (digit_based_jodi) this.screen;
                // Mirrors case 1 for digit_based_jodi, but after clearing it also refreshes the
                // count and total views.
                digitBasedJodi.session = 0;
                digitBasedJodi.openButton.setTextColor(digitBasedJodi.getResources().getColor(R.color.accent));
                digitBasedJodi.openButton.setBackground(digitBasedJodi.getResources().getDrawable(R.drawable.login_button_round));
                digitBasedJodi.closeButton.setTextColor(digitBasedJodi.getResources().getColor(R.color.md_white_1000));
                digitBasedJodi.closeButton.setBackground(digitBasedJodi.getResources().getDrawable(R.drawable.button_gray_round));

                if (!digitBasedJodi.openFlag.equals("1")) {
                    digitBasedJodi.betNumbers.clear();
                    digitBasedJodi.betAmounts.clear();
                    digitBasedJodi.betTypes.clear();

                    // Here betNumbers, betAmounts and betTypes take the numbers, amounts and
                    // types of the adapter. That is why the total below sums betAmounts.
                    final BetListAdapter adapter = new BetListAdapter(digitBasedJodi.betNumbers, digitBasedJodi.betAmounts, digitBasedJodi.betTypes, digitBasedJodi);
                    ListUtils.setLinearLayout(RecyclerView.VERTICAL, digitBasedJodi.betList);

                    // A positive result from ListUtils.setAdapter shows the bets panel; any other
                    // result hides it.
                    if (ListUtils.setAdapter(digitBasedJodi.betList, adapter, digitBasedJodi.betNumbers) > 0)
                        digitBasedJodi.betsLayout.setVisibility(View.VISIBLE);
                    else
                        digitBasedJodi.betsLayout.setVisibility(View.GONE);

                    ListUtils.showSize(digitBasedJodi.betNumbers, new StringBuilder(), "", digitBasedJodi.totalBetsView);

                    // The lists were cleared just above, so this loop adds nothing and the total
                    // shown is 0.
                    digitBasedJodi.totalAmount = 0;
                    for (int i = 0; i < digitBasedJodi.betAmounts.size(); i++) {
                        digitBasedJodi.totalAmount = digitBasedJodi.totalAmount + Integer.parseInt(digitBasedJodi.betAmounts.get(i));
                    }

                    ViewUtils.showNumber(new StringBuilder(), digitBasedJodi.totalAmount, "", digitBasedJodi.totalAmountView);
                }
                break;
            case 14:

                earn earnPage = (earn) this.screen;

                // An empty referral code only sets an error: no dialog is shown and no request is
                // sent.
                if (ViewUtils.isEmpty(earnPage.referral)) {
                    earnPage.referral.setError("Enter valid referral code");
                } else {

                    earnPage.loadingDialog = new LoadingDialogHelper(earnPage);
                    earnPage.loadingDialog.show();

                    // As in the OTP branch, each click gets its own queue, which stops after its
                    // one request finishes.
                    RequestQueue requestQueue = Volley.newRequestQueue(earnPage.getApplicationContext());
                    requestQueue.addRequestFinishedListener(request -> requestQueue.stop());
                    // The URL comes from the screen's referralUrl field. Success goes to a
                    // ResponseCallback tagged 21 and failure to a MultiCallback tagged 22, both
                    // holding this screen.
                    ReferralRequest referralRequest = new ReferralRequest(earnPage, earnPage.referralUrl, new ResponseCallback(21, earnPage), new MultiCallback(22, earnPage));

                    // Uses the same retry policy as the OTP branch: a 0 ms initial timeout with
                    // Volley's default retries and backoff.
                    referralRequest.setRetryPolicy(new DefaultRetryPolicy(0, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
                    requestQueue.add(referralRequest);
                }
                break;
            case 15:

                jodi_bulk bulkPage = (jodi_bulk) this.screen;

                // The number must be non-empty and present in allowed before the amount is
                // checked, so a number error takes precedence over an amount error.
                if (ViewUtils.isEmpty(bulkPage.numberInput)
                        || !bulkPage.allowed.contains(bulkPage.numberInput.getText().toString()))
                    bulkPage.numberInput.setError("Enter valid number");
                else if (!ViewUtils.isEmpty(bulkPage.amount)
                        && ViewUtils.parseInt(bulkPage.amount) >= ViewUtils.storedInt(new StringBuilder(), BetUtils.minBet, "", bulkPage.getSharedPreferences("cuevasoft", Context.MODE_PRIVATE), "min_bet") && ViewUtils.parseInt(bulkPage.amount) <= BetUtils.maxBet) {

                    ListUtils.addText(bulkPage.numberInput, bulkPage.numberList);
                    ListUtils.addText(bulkPage.amount, bulkPage.amountList);
                    // Jodi bets carry an empty type. Other games get OPEN or CLOSE from
                    // open_close, where 0 means OPEN.
                    if (bulkPage.game.equals("jodi")) {
                        bulkPage.types.add("");
                    } else {
                        if (bulkPage.open_close == 0)
                            bulkPage.types.add("OPEN");
                        else
                            bulkPage.types.add("CLOSE");
                    }

                    final BetListAdapter adapter = new BetListAdapter(bulkPage.numberList, bulkPage.amountList, bulkPage.types, bulkPage);
                    ListUtils.setLinearLayout(RecyclerView.VERTICAL, bulkPage.bids);
                    bulkPage.bids.setAdapter(adapter);

                    if (bulkPage.numberList.size() > 0) {
                        bulkPage.layout.setVisibility(View.VISIBLE);
                    } else {
                        bulkPage.layout.setVisibility(View.GONE);
                    }

                    ListUtils.showSize(bulkPage.numberList, new StringBuilder(), "", bulkPage.count);

                    // The total is rebuilt over every amount in amountList, including bets from
                    // earlier taps.
                    bulkPage.total = 0;

                    for (int i = 0; i < bulkPage.amountList.size(); i++) {
                        bulkPage.total = bulkPage.total + Integer.parseInt(bulkPage.amountList.get(i));
                    }

                    ViewUtils.showNumber(new StringBuilder(), bulkPage.total, "", bulkPage.total_amount);

                    // Both inputs are cleared only after a successful add, so the next bet starts
                    // empty. After an error they keep their text for correction.
                    bulkPage.numberInput.setText("");
                    bulkPage.amount.setText("");
                } else {
                    bulkPage.amount.setError("Enter amount between " + ViewUtils.storedInt(new StringBuilder(), BetUtils.minBet, "", bulkPage.getSharedPreferences("cuevasoft", Context.MODE_PRIVATE), "min_bet") + " - " + BetUtils.maxBet);
                }
                break;
            case 16:

                login loginScreen = (login) this.screen;
                // Opens the help URL from BetUtils in whatever app handles ACTION_VIEW for it. The
                // login screen stays open underneath.
                String url = BetUtils.getHelpUrl(loginScreen.getApplicationContext());
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                loginScreen.startActivity(browserIntent);
                break;
            case 17:

                main_bulk mainBulk = (main_bulk) this.screen;
                // Switches the bulk screen to mode "2" through its own setMode.
                mainBulk.setMode("2");
                break;
            case 18:

                rate rateScreen = (rate) this.screen;
                // Opens passbook and finishes the rate screen, so Back does not return to it.
                rateScreen.startActivity(new Intent(rateScreen.getApplicationContext(), passbook.class));
                rateScreen.finish();
                break;
            case 19:

                signup signUp = (signup) this.screen;
                // Checks run in the order phone, name, password, and only the first failing field
                // gets an error. For example, a 9-digit phone shows the phone error even when the
                // name is also empty. submit() runs only when all three checks pass.
                if (!ViewUtils.isEmpty(signUp.phone) && signUp.phone.getText().toString().length() == 10) {
                    if (ViewUtils.isEmpty(signUp.name)) {
                        signUp.name.setError("Enter name");
                    } else if (ViewUtils.isEmpty(signUp.password)) {
                        signUp.password.setError("Enter valid password");
                    } else {
                        signUp.submit();
                    }
                } else {
                    signUp.phone.setError("Enter valid mobile number");
                }
                break;
            case 20:

                single_bet singlePage = (single_bet) this.screen;

                // The emptiness test here reads the text directly, not through ViewUtils.isEmpty.
                // The number must also be present in allowed.
                if (!singlePage.numberInput.getText().toString().isEmpty() && singlePage.allowed.contains(singlePage.numberInput.getText().toString())) {
                    if (!ViewUtils.isEmpty(singlePage.amount)
                            && ViewUtils.parseInt(singlePage.amount) >= ViewUtils.storedInt(new StringBuilder(), BetUtils.minBet, "", singlePage.getSharedPreferences("cuevasoft", Context.MODE_PRIVATE), "min_bet") && ViewUtils.parseInt(singlePage.amount) <= BetUtils.maxBet) {

                        singlePage.numbers.add(singlePage.numberInput.getText().toString());
                        ListUtils.addText(singlePage.amount, singlePage.amounts);
                        // Same type rule as case 15: an empty type for jodi, otherwise OPEN when
                        // open_close is 0 and CLOSE for any other value.
                        if (singlePage.game.equals("jodi")) {
                            singlePage.types.add("");
                        } else {
                            if (singlePage.open_close == 0)
                                singlePage.types.add("OPEN");
                            else
                                singlePage.types.add("CLOSE");
                        }

                        final BetListAdapter adapter = new BetListAdapter(singlePage.numbers, singlePage.amounts, singlePage.types, singlePage);
                        ListUtils.setLinearLayout(RecyclerView.VERTICAL, singlePage.bids);
                        singlePage.bids.setAdapter(adapter);

                        if (singlePage.numbers.size() > 0) {
                            singlePage.layout.setVisibility(View.VISIBLE);
                        } else {
                            singlePage.layout.setVisibility(View.GONE);
                        }

                        ListUtils.showSize(singlePage.numbers, new StringBuilder(), "", singlePage.count);

                        // The total is rebuilt from zero over every stored amount, so it always
                        // matches the whole list shown.
                        singlePage.total = 0;

                        for (int i = 0; i < singlePage.amounts.size(); i++) {
                            singlePage.total = singlePage.total + Integer.parseInt(singlePage.amounts.get(i));
                        }

                        ViewUtils.showNumber(new StringBuilder(), singlePage.total, "", singlePage.total_points);

                        singlePage.numberInput.setText("");
                        singlePage.amount.setText("");

                        // Focus moves back to the number field so the next bet can be typed right
                        // away.
                        singlePage.amount.clearFocus();
                        singlePage.numberInput.requestFocus();
                    } else {
                        singlePage.amount.setError("Enter amount between " + ViewUtils.storedInt(new StringBuilder(), BetUtils.minBet, "", singlePage.getSharedPreferences("cuevasoft", Context.MODE_PRIVATE), "min_bet") + " - " + BetUtils.maxBet);
                    }
                } else {
                    singlePage.numberInput.setError("Enter valid number");
                }
                break;
            default:

                // Reached for any id outside 0 to 20, not just one value. It only makes the result
                // view visible.
                starline_timings starlineTimings = (starline_timings) this.screen;
                starlineTimings.result.setVisibility(View.VISIBLE);
                break;
        }

    }
}
