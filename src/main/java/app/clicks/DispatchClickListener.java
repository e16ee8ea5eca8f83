/*
 * Routes a click to one of many actions, chosen by actionIndex, which is fixed when the listener
 * is built, and casts target to the screen or player object that this action expects. The actions
 * cover media player settings, checks on bet input that append rows to parallel number, amount and
 * type lists and recompute totals, a send-to-all dialog, Volley login requests, a notification
 * permission request and moves between screens. The index and the type of target must match, or
 * the cast at the top of the branch throws ClassCastException on the first click. The listener
 * keeps no state beyond its two final fields; all bet lists and totals live on the target
 * activity.
 */
package app.clicks;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.anytime777.online.R;
import com.evveza.androidmatkaa.AllinOne;
import com.evveza.androidmatkaa.ChatList;
import com.evveza.androidmatkaa.ChatScreen;
import com.evveza.androidmatkaa.DelhiGames;
import com.evveza.androidmatkaa.DepositHistory;
import com.evveza.androidmatkaa.HalfSangamFamily;
import com.evveza.androidmatkaa.LoginUsername;
import com.evveza.androidmatkaa.MainActivity;
import com.evveza.androidmatkaa.Notifications;
import com.evveza.androidmatkaa.PermissionScreen;
import com.evveza.androidmatkaa.RedBracket;
import com.evveza.androidmatkaa.Settings;
import com.evveza.androidmatkaa.Wallet;
import com.evveza.androidmatkaa.WithdrawDetails;
import com.evveza.androidmatkaa.digit_based_jodi;
import com.evveza.androidmatkaa.fullsangam;
import com.evveza.androidmatkaa.funds;
import com.evveza.androidmatkaa.games;
import com.evveza.androidmatkaa.group_jodi;
import com.evveza.androidmatkaa.halfsangam;
import com.evveza.androidmatkaa.jodi_bulk;
import com.evveza.androidmatkaa.login;
import com.evveza.androidmatkaa.main_bulk;
import com.evveza.androidmatkaa.manual_deposit;
import com.evveza.androidmatkaa.passbook;
import com.evveza.androidmatkaa.rate;
import com.evveza.androidmatkaa.starline_games;
import com.evveza.androidmatkaa.thankyou;
import com.evveza.androidmatkaa.withdraw;

import java.util.ArrayList;

import app.callbacks.ActivityErrorListener;
import app.callbacks.ActivityResponseListener;
import app.matka.messaging.MultiCallback;
import app.ui.BetListAdapter;
import app.ui.BetUtils;
import app.ui.CancelDialogListener;
import app.ui.LoadingDialogHelper;
import app.ui.LoginRequest;
import app.ui.LoginSuccessListener;
import app.ui.SendMessageListener;
import app.ui.UsernameRequest;
import app.util.ListUtils;
import app.util.UrlBuilder;
import app.util.ViewUtils;

import androidx.media3.ui.PlayerControlView;
import androidx.recyclerview.widget.RecyclerView;

/** Click listener whose action is chosen by an index, one per screen that uses it. */
public final class DispatchClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; 0 to 24 each have their own case, and any other value falls
     * to the default branch.
     */
    public final int actionIndex;
    /**
     * The object the chosen branch acts on, kept as Object so one listener class can serve many
     * screens; each branch downcasts it to its own type.
     */
    public final Object target;

    @Override
    public final void onClick(View view) {
        // Holds the error or toast text for the branches that build one, so that several checks
        // within a case can share a single Toast call at its end, as case 16 does.
        String message;
        switch (this.actionIndex) {
            case 0:
                // A full-screen toggle on the media3 control view; nothing else in this listener
                // is touched.
                PlayerControlView.onFullScreenButtonClicked((PlayerControlView) this.target);
                return;
            case 1:
                PlayerControlView.SettingViewHolder settingsHolder = (PlayerControlView.SettingViewHolder) this.target;
                // The row's position in its adapter picks the action. When the holder is not
                // bound, RecyclerView reports NO_POSITION (-1), so such a click takes the dismiss
                // branch.
                int position = settingsHolder.getBindingAdapterPosition();
                PlayerControlView controlView = settingsHolder.controlView;
                View settingsView = controlView.settingsButton;
                if (position == 0) {
                    // getClass() throws NullPointerException when settingsView is null, so the
                    // failure happens here rather than inside displaySettingsWindow(). Position 0
                    // and position 1 each show their own view, and any other position dismisses
                    // the settings window.
                    settingsView.getClass();
                    // Position 0 fills the settings popup with the playback speed choices and
                    // anchors it to the settings button.
                    controlView.displaySettingsWindow(controlView.playbackSpeedAdapter, settingsView);
                    return;
                } else if (position != 1) {
                    // Any row past the first two closes the popup without opening a sub-list.
                    controlView.settingsWindow.dismiss();
                    return;
                } else {
                    settingsView.getClass();
                    // Position 1 shows the audio track choices, using the same anchor as position
                    // 0.
                    controlView.displaySettingsWindow(controlView.audioTrackSelectionAdapter, settingsView);
                    return;
                }
            case 2:
                AllinOne allinOne = (AllinOne) this.target;
                // The number must be non-empty and also appear in validNumbers. An entry typed
                // with a typo fails here, before the amount is checked.
                if (ViewUtils.isEmpty(allinOne.numberInput) || !allinOne.validNumbers.contains(allinOne.numberInput.getText().toString())) {
                    message = "Enter valid number";
                    allinOne.numberInput.setError(message);
                    return;
                } else if (!ViewUtils.isEmpty(allinOne.amountInput) && ViewUtils.parseInt(allinOne.amountInput) >= ViewUtils.storedInt(new StringBuilder(), BetUtils.minBet, "", allinOne.getSharedPreferences("cuevasoft", Context.MODE_PRIVATE), "min_bet") && ViewUtils.parseInt(allinOne.amountInput) <= BetUtils.maxBet) {
                    ArrayList<String> allinOneNumbers = allinOne.betNumbers;
                    // Each accepted bet adds one entry to betNumbers, betAmounts and betTypes, in
                    // that order. This keeps the three lists the same length so the adapter can
                    // read row i from each.
                    ListUtils.addText(allinOne.numberInput, allinOneNumbers);
                    ArrayList<String> allinOneAmounts = allinOne.betAmounts;
                    ListUtils.addText(allinOne.amountInput, allinOneAmounts);
                    // A "jodi" game stores an empty type. Other games store "OPEN" when session is
                    // 0 and "CLOSE" for any other session value.
                    if (allinOne.gameType.equals("jodi")) {
                        allinOne.betTypes.add("");
                    } else {
                        allinOne.betTypes.add(allinOne.session != 0 ? "CLOSE" : "OPEN");
                    }
                    // A new adapter is built over the same lists on every accepted bet rather than
                    // notifying the old one, so the list view always reflects the current lists.
                    BetListAdapter allinOneAdapter = new BetListAdapter(allinOneNumbers, allinOneAmounts, allinOne.betTypes, allinOne);
                    ListUtils.setLinearLayout(RecyclerView.VERTICAL, allinOne.betList);
                    allinOne.betList.setAdapter(allinOneAdapter);
                    if (allinOneNumbers.size() > 0) {
                        allinOne.betsLayout.setVisibility(View.VISIBLE);
                    } else {
                        allinOne.betsLayout.setVisibility(View.GONE);
                    }
                    ListUtils.showSize(allinOneNumbers, new StringBuilder(), "", allinOne.totalBetsView);
                    // The total is rebuilt from scratch, not added to, so it stays right if rows
                    // were removed elsewhere. For example, amounts "10", "20" and "50" give 80. A
                    // non-numeric amount string would make Integer.parseInt throw
                    // NumberFormatException.
                    allinOne.totalAmount = 0;
                    for (int i = 0; i < allinOneAmounts.size(); i++) {
                        allinOne.totalAmount += Integer.parseInt(allinOneAmounts.get(i));
                    }
                    ViewUtils.showNumber(new StringBuilder(), allinOne.totalAmount, "", allinOne.totalAmountView);
                    // Both inputs are cleared only after a bet is stored. On a failed check they
                    // keep their text so the user can correct it.
                    allinOne.numberInput.setText("");
                    allinOne.amountInput.setText("");
                    return;
                } else {
                    // The message builds the range from the same two bounds as the check above, so
                    // it reads like "Enter amount between 10 - 10000".
                    message = "Enter amount between " + ViewUtils.storedInt(new StringBuilder(), BetUtils.minBet, "", allinOne.getSharedPreferences("cuevasoft", Context.MODE_PRIVATE), "min_bet") + " - " + BetUtils.maxBet;
                    allinOne.amountInput.setError(message);
                    return;
                }
            case 3:
                ChatList chatList = (ChatList) this.target;
                AlertDialog.Builder builder = new AlertDialog.Builder(chatList);
                // The dialog layout is inflated with a null parent because AlertDialog.setView
                // attaches it; the submit and cancel views are then found inside it.
                View dialogView = LayoutInflater.from(chatList).inflate(R.layout.send_to_all, null);
                builder.setView(dialogView);
                builder.setCancelable(true);
                AlertDialog dialog = builder.create();
                EditText messageInput = dialogView.findViewById(R.id.message);
                TextView cancelButton = dialogView.findViewById(R.id.cancel);
                ((TextView) dialogView.findViewById(R.id.submit)).setOnClickListener(new SendMessageListener(chatList, dialog, messageInput));
                // CancelDialogListener is given the dialog and the selector value 0.
                cancelButton.setOnClickListener(new CancelDialogListener(dialog, 0));
                // A transparent window background lets the inflated layout's own shape show
                // instead of the default dialog frame. getWindow() is non-null here because
                // create() has already run.
                dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                dialog.show();
                return;
            case 4:
                ChatScreen chatScreen = (ChatScreen) this.target;
                chatScreen.onBackPressed();
                return;
            case 5:
                DelhiGames delhiGames = (DelhiGames) this.target;
                ArrayList<String> redBracketList = delhiGames.numberList;
                // The shared numberList is emptied before prepareList() runs and before it is
                // sent. Intent.putExtra takes the ArrayList through its Serializable overload, so
                // the next screen gets the list's contents as they are at this moment.
                redBracketList.clear();
                delhiGames.prepareList();
                // Opens the Red Bracket screen for this market with "open_av" set to "1"; case 24
                // sends "0" for the same key.
                delhiGames.startActivity(new Intent(delhiGames, RedBracket.class).putExtra("market", delhiGames.market).putExtra("game", "Red Bracket").putExtra("list", redBracketList).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("open_av", "1"));
                return;
            case 6:
                DepositHistory depositHistory = (DepositHistory) this.target;
                depositHistory.onBackPressed();
                return;
            case 7:
                HalfSangamFamily halfSangamFamily = (HalfSangamFamily) this.target;
                if (halfSangamFamily.first.getText().toString().contains("Line") || halfSangamFamily.second.getText().toString().contains("Line")) {
                    // Input that contains "Line" is rejected first, before the amount or the
                    // number lists are looked at.
                    Toast.makeText(halfSangamFamily, "Please enter A valid number", Toast.LENGTH_SHORT).show();
                    return;
                } else if (!ViewUtils.isEmpty(halfSangamFamily.amount)) {
                    if (!halfSangamFamily.first.getText().toString().isEmpty() && !halfSangamFamily.first.getText().toString().isEmpty()) {
                        String firstNumber = halfSangamFamily.first.getText().toString();
                        String secondNumber = halfSangamFamily.second.getText().toString();
                        ArrayList familyNumbers = halfSangamFamily.selectednumbers;
                        ArrayList<String> familyAmounts = halfSangamFamily.selectedamounts;
                        ArrayList<String> familyTypes = halfSangamFamily.selectedtypes;
                        // The spinner's selected text picks which input must be a known number and
                        // which one supplies the family. OPEN checks the first input against
                        // numberList and takes the family from the second.
                        if (halfSangamFamily.type.getSelectedItem().toString().equals("OPEN")) {
                            if (!halfSangamFamily.numberList.contains(firstNumber)) {
                                message = "Enter Valid Number";
                                halfSangamFamily.first.setError(message);
                                return;
                            }
                            // Family mode replaces any earlier bets once the entry has passed its
                            // checks: the three lists are cleared below. One press yields one row
                            // per family member, each with the same amount. For example, a family
                            // of 4 with amount "10" gives 4 rows and a total of 40.
                            String[] family = halfSangamFamily.getFamily(secondNumber);
                            if (family.length <= 0) {
                                message = "Enter Valid Number";
                                halfSangamFamily.second.setError(message);
                                return;
                            }
                            // getFamily is applied twice: first to the entered number and then to
                            // the first member of that result. The rows come from the second
                            // lookup, which is the family of that first member.
                            String[] familyMembers = halfSangamFamily.getFamily(family[0]);
                            int length = familyMembers.length;
                            familyNumbers.clear();
                            familyAmounts.clear();
                            familyTypes.clear();
                            for (int i = 0; i < length; i++) {
                                familyNumbers.add(firstNumber + " - " + familyMembers[i]);
                                familyAmounts.add(halfSangamFamily.amount.getText().toString());
                                familyTypes.add("");
                            }
                        } else {
                            // CLOSE swaps roles: the second input must be in numberList and the
                            // family comes from the first input.
                            if (!halfSangamFamily.numberList.contains(secondNumber)) {
                                message = "Enter Valid Number";
                                halfSangamFamily.second.setError(message);
                                return;
                            }
                            String[] family = halfSangamFamily.getFamily(firstNumber);
                            if (family.length <= 0) {
                                message = "Enter Valid Number";
                                halfSangamFamily.first.setError(message);
                                return;
                            }
                            String[] familyMembers = halfSangamFamily.getFamily(family[0]);
                            int length = familyMembers.length;
                            familyNumbers.clear();
                            familyAmounts.clear();
                            familyTypes.clear();
                            for (int i = 0; i < length; i++) {
                                // On CLOSE the family member comes first and the entered second
                                // number after it. This mirrors the OPEN branch.
                                familyNumbers.add(familyMembers[i] + " - " + secondNumber);
                                familyAmounts.add(halfSangamFamily.amount.getText().toString());
                                familyTypes.add("");
                            }
                        }
                        // As in the other bet cases, a fresh adapter is built over the rebuilt
                        // lists. The bottom bar appears only when at least one row exists.
                        BetListAdapter familyAdapter = new BetListAdapter(familyNumbers, familyAmounts, familyTypes, halfSangamFamily);
                        ListUtils.setLinearLayout(RecyclerView.VERTICAL, halfSangamFamily.recyclerView);
                        halfSangamFamily.recyclerView.setAdapter(familyAdapter);
                        if (!familyNumbers.isEmpty()) {
                            halfSangamFamily.bottom_bar.setVisibility(View.VISIBLE);
                        } else {
                            halfSangamFamily.bottom_bar.setVisibility(View.GONE);
                        }
                        ListUtils.showSize(familyNumbers, new StringBuilder(), "", halfSangamFamily.bid_number);
                        halfSangamFamily.totalAmount = 0;
                        for (int i = 0; i < familyAmounts.size(); i++) {
                            // With every row holding the same amount, the total equals the amount
                            // times the family size. Five members at "20" give 100.
                            halfSangamFamily.totalAmount = Integer.parseInt(familyAmounts.get(i)) + halfSangamFamily.totalAmount;
                        }
                        ViewUtils.showNumber(new StringBuilder(), halfSangamFamily.totalAmount, "", halfSangamFamily.totalAmountView);
                        halfSangamFamily.amount.setText("");
                        halfSangamFamily.first.setText("");
                        halfSangamFamily.second.setText("");
                        halfSangamFamily.amount.clearFocus();
                        // Focus returns to the first field so the next entry can start there once
                        // all three inputs are cleared.
                        halfSangamFamily.first.requestFocus();
                        return;
                    }
                    // Reached when the amount is present but the first input is empty.
                    message = "Enter valid number";
                    Toast.makeText(halfSangamFamily, message, Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    message = "Enter valid amount";
                    halfSangamFamily.amount.setError(message);
                    return;
                }
            case 8:
                LoginUsername loginUsername = (LoginUsername) this.target;
                // An empty username shows an error on the field and sends no request.
                if (ViewUtils.isEmpty(loginUsername.usernameInput)) {
                    loginUsername.usernameInput.setError("Enter username");
                    return;
                }
                // A loading dialog is shown before the request is sent and is passed to both the
                // success and the error listener.
                LoadingDialogHelper usernameLoading = new LoadingDialogHelper(loginUsername);
                usernameLoading.show();
                // Each click builds its own request queue. The listener below stops the queue once
                // its single request finishes, so its dispatcher threads do not linger.
                com.android.volley.RequestQueue usernameQueue = com.android.volley.toolbox.Volley.newRequestQueue(loginUsername.getApplicationContext());
                usernameQueue.addRequestFinishedListener(request -> usernameQueue.stop());
                // Posts to BetUtils.apiUrl joined with "login_username.php". The response is
                // handled by ActivityResponseListener with selector 8 and failures by
                // ActivityErrorListener with selector 6.
                UsernameRequest usernameRequest = new UsernameRequest(loginUsername, UrlBuilder.build(new StringBuilder(), BetUtils.apiUrl, "login_username.php"), new ActivityResponseListener(loginUsername, 8, usernameLoading), new ActivityErrorListener(loginUsername, 6, usernameLoading));
                // The retry policy sets an initial timeout of 0 ms and keeps Volley's default
                // retry count and backoff multiplier.
                usernameRequest.setRetryPolicy(new com.android.volley.DefaultRetryPolicy(0, com.android.volley.DefaultRetryPolicy.DEFAULT_MAX_RETRIES, com.android.volley.DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
                usernameQueue.add(usernameRequest);
                return;
            case 9:
                Notifications notifications = (Notifications) this.target;
                notifications.finish();
                return;
            case 10:
                PermissionScreen permissionScreen = (PermissionScreen) this.target;
                try {
                    // POST_NOTIFICATIONS became a runtime permission in API 33, so only SDK_INT 33
                    // and above asks. On older releases the click does nothing.
                    if (Build.VERSION.SDK_INT > 32) {
                        // Request code 1 is what the activity receives back in
                        // onRequestPermissionsResult.
                        androidx.core.app.ActivityCompat.requestPermissions(permissionScreen, new String[]{"android.permission.POST_NOTIFICATIONS"}, 1);
                        return;
                    }
                    return;
                } catch (Exception e) {
                    // Any exception from the request is printed and the click ends quietly,
                    // leaving the screen as it was.
                    e.printStackTrace();
                    return;
                }
            case 11:
                RedBracket redBracket = (RedBracket) this.target;
                // Only the styling changes here: the open button takes the accent text and the
                // rounded login background, and the close button turns white on a gray background.
                redBracket.openButton.setTextColor(redBracket.getResources().getColor(R.color.accent));
                redBracket.openButton.setBackground(redBracket.getResources().getDrawable(R.drawable.login_button_round));
                redBracket.closeButton.setTextColor(redBracket.getResources().getColor(R.color.md_white_1000));
                redBracket.closeButton.setBackground(redBracket.getResources().getDrawable(R.drawable.button_gray_round));
                return;
            case 12:
                Settings settings = (Settings) this.target;
                // Opens the URL from BetUtils.getWebsiteUrl with ACTION_VIEW, which lets whichever
                // installed app handles that URI, usually a browser, show it. If no app can handle
                // it, startActivity throws ActivityNotFoundException.
                settings.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(BetUtils.getWebsiteUrl(settings.getApplicationContext()))));
                return;
            case 13:
                Wallet wallet = (Wallet) this.target;
                // The flag starts the withdraw screen as a new task; the wallet screen stays open.
                wallet.startActivity(new Intent(wallet, withdraw.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                return;
            case 14:
                WithdrawDetails withdrawDetails = (WithdrawDetails) this.target;
                // Moves to the passbook and then finishes this screen, so Back from the passbook
                // skips the withdraw details.
                withdrawDetails.startActivity(new Intent(withdrawDetails.getApplicationContext(), passbook.class));
                withdrawDetails.finish();
                return;
            case 15:
                digit_based_jodi digitJodi = (digit_based_jodi) this.target;
                // The bet is rejected only when both digit fields are empty; one filled side is
                // enough to go on.
                if (ViewUtils.isEmpty(digitJodi.leftDigitInput) && ViewUtils.isEmpty(digitJodi.rightDigitInput)) {
                    message = "Enter valid number";
                    digitJodi.leftDigitInput.setError(message);
                    return;
                } else if (!ViewUtils.isEmpty(digitJodi.amountInput) && ViewUtils.parseInt(digitJodi.amountInput) >= ViewUtils.storedInt(new StringBuilder(), BetUtils.minBet, "", digitJodi.getSharedPreferences("cuevasoft", Context.MODE_PRIVATE), "min_bet") && ViewUtils.parseInt(digitJodi.amountInput) <= BetUtils.maxBet) {
                    // Each entry of jodiList is tested against the digits. A match on the first
                    // character wins; the right digit is tested only when the left one did not
                    // match. For example, with left "3" and right "5" over "00" to "99", rows 30
                    // to 39 come from the left test and 05, 15 and so on to 95 come from the right
                    // test, skipping 35, for 19 rows. Each entry must have at least two characters
                    // for charAt(1).
                    for (int i = 0; i < digitJodi.jodiList.size(); i++) {
                        if (!ViewUtils.isEmpty(digitJodi.leftDigitInput) && String.valueOf(digitJodi.jodiList.get(i).charAt(0)).equals(digitJodi.leftDigitInput.getText().toString())) {
                            digitJodi.betNumbers.add(digitJodi.jodiList.get(i));
                            // Every matched row gets the same amount from the amount field.
                            ListUtils.addText(digitJodi.amountInput, digitJodi.betAmounts);
                            if (digitJodi.gameType.equals("jodi")) {
                                digitJodi.betTypes.add("");
                            } else if (digitJodi.session == 0) {
                                digitJodi.betTypes.add("OPEN");
                            } else {
                                digitJodi.betTypes.add("CLOSE");
                            }
                            // The adapter and totals are refreshed inside the loop, once per
                            // matched row, so the final pass leaves the display matching the full
                            // lists.
                            BetListAdapter leftAdapter = new BetListAdapter(digitJodi.betNumbers, digitJodi.betAmounts, digitJodi.betTypes, digitJodi);
                            ListUtils.setLinearLayout(RecyclerView.VERTICAL, digitJodi.betList);
                            digitJodi.betList.setAdapter(leftAdapter);
                            if (digitJodi.betNumbers.size() > 0) {
                                digitJodi.betsLayout.setVisibility(View.VISIBLE);
                            } else {
                                digitJodi.betsLayout.setVisibility(View.GONE);
                            }
                            ListUtils.showSize(digitJodi.betNumbers, new StringBuilder(), "", digitJodi.totalBetsView);
                            digitJodi.totalAmount = 0;
                            for (int j = 0; j < digitJodi.betAmounts.size(); j++) {
                                digitJodi.totalAmount = Integer.parseInt(digitJodi.betAmounts.get(j)) + digitJodi.totalAmount;
                            }
                            ViewUtils.showNumber(new StringBuilder(), digitJodi.totalAmount, "", digitJodi.totalAmountView);
                        } else if (!ViewUtils.isEmpty(digitJodi.rightDigitInput) && String.valueOf(digitJodi.jodiList.get(i).charAt(1)).equals(digitJodi.rightDigitInput.getText().toString())) {
                            digitJodi.betNumbers.add(digitJodi.jodiList.get(i));
                            ListUtils.addText(digitJodi.amountInput, digitJodi.betAmounts);
                            if (digitJodi.gameType.equals("jodi")) {
                                digitJodi.betTypes.add("");
                            } else if (digitJodi.session == 0) {
                                digitJodi.betTypes.add("OPEN");
                            } else {
                                digitJodi.betTypes.add("CLOSE");
                            }
                            BetListAdapter rightAdapter = new BetListAdapter(digitJodi.betNumbers, digitJodi.betAmounts, digitJodi.betTypes, digitJodi);
                            ListUtils.setLinearLayout(RecyclerView.VERTICAL, digitJodi.betList);
                            digitJodi.betList.setAdapter(rightAdapter);
                            if (digitJodi.betNumbers.size() > 0) {
                                digitJodi.betsLayout.setVisibility(View.VISIBLE);
                            } else {
                                digitJodi.betsLayout.setVisibility(View.GONE);
                            }
                            ListUtils.showSize(digitJodi.betNumbers, new StringBuilder(), "", digitJodi.totalBetsView);
                            digitJodi.totalAmount = 0;
                            for (int j = 0; j < digitJodi.betAmounts.size(); j++) {
                                digitJodi.totalAmount = Integer.parseInt(digitJodi.betAmounts.get(j)) + digitJodi.totalAmount;
                            }
                            ViewUtils.showNumber(new StringBuilder(), digitJodi.totalAmount, "", digitJodi.totalAmountView);
                        }
                    }
                    // The inputs are cleared after the loop even when no entry matched, in which
                    // case the click adds nothing.
                    digitJodi.leftDigitInput.setText("");
                    digitJodi.rightDigitInput.setText("");
                    digitJodi.amountInput.setText("");
                    digitJodi.leftDigitInput.requestFocus();
                    return;
                } else {
                    message = "Enter amount between " + ViewUtils.storedInt(new StringBuilder(), BetUtils.minBet, "", digitJodi.getSharedPreferences("cuevasoft", Context.MODE_PRIVATE), "min_bet") + " - " + BetUtils.maxBet;
                    digitJodi.amountInput.setError(message);
                    return;
                }
            case 16:
                fullsangam fullSangam = (fullsangam) this.target;
                // Rejects either input that contains "Line" or is missing from validNumbers. This
                // case only sets the message, which the Toast after the if-chain then shows.
                if (fullSangam.firstInput.getText().toString().contains("Line") || fullSangam.secondInput.getText().toString().contains("Line")
                        || !fullSangam.validNumbers.contains(fullSangam.secondInput.getText().toString()) || !fullSangam.validNumbers.contains(fullSangam.firstInput.getText().toString())) {
                    message = "Please select A valid number";
                } else if (ViewUtils.isEmpty(fullSangam.amountInput)) {
                    message = "Enter valid amount";
                    fullSangam.amountInput.setError(message);
                    return;
                } else if (!ViewUtils.isEmpty(fullSangam.amountInput) && ViewUtils.parseInt(fullSangam.amountInput) >= ViewUtils.storedInt(new StringBuilder(), BetUtils.minBet, "", fullSangam.getSharedPreferences("cuevasoft", Context.MODE_PRIVATE), "min_bet") && ViewUtils.parseInt(fullSangam.amountInput) <= BetUtils.maxBet) {
                    if (!fullSangam.firstInput.getText().toString().isEmpty() && !fullSangam.firstInput.getText().toString().isEmpty()) {
                        if (fullSangam.validNumbers.contains(fullSangam.firstInput.getText().toString()) && fullSangam.validNumbers.contains(fullSangam.secondInput.getText().toString())) {
                            ArrayList sangamNumbers = fullSangam.betNumbers;
                            // A full sangam row stores both numbers as one string joined by " - ",
                            // for example "123 - 456", with an empty type.
                            sangamNumbers.add(fullSangam.firstInput.getText().toString() + " - " + fullSangam.secondInput.getText().toString());
                            ArrayList<String> sangamAmounts = fullSangam.betAmounts;
                            ListUtils.addText(fullSangam.amountInput, sangamAmounts);
                            ArrayList<String> sangamTypes = fullSangam.betTypes;
                            sangamTypes.add("");
                            BetListAdapter sangamAdapter = new BetListAdapter(sangamNumbers, sangamAmounts, sangamTypes, fullSangam);
                            ListUtils.setLinearLayout(RecyclerView.VERTICAL, fullSangam.betList);
                            fullSangam.betList.setAdapter(sangamAdapter);
                            if (sangamNumbers.size() > 0) {
                                fullSangam.betsLayout.setVisibility(View.VISIBLE);
                            } else {
                                fullSangam.betsLayout.setVisibility(View.GONE);
                            }
                            ListUtils.showSize(sangamNumbers, new StringBuilder(), "", fullSangam.totalBetsView);
                            // The total is summed again over every stored amount, so three rows of
                            // "10" show 30.
                            fullSangam.totalAmount = 0;
                            for (int i = 0; i < sangamAmounts.size(); i++) {
                                fullSangam.totalAmount = Integer.parseInt(sangamAmounts.get(i)) + fullSangam.totalAmount;
                            }
                            ViewUtils.showNumber(new StringBuilder(), fullSangam.totalAmount, "", fullSangam.totalAmountView);
                            fullSangam.amountInput.setText("");
                            fullSangam.firstInput.setText("");
                            fullSangam.secondInput.setText("");
                            fullSangam.amountInput.clearFocus();
                            fullSangam.firstInput.requestFocus();
                        }
                        return;
                    }
                    // Reached when the first input is empty; the message then goes to the Toast
                    // after the if-chain.
                    message = "Enter valid number";
                } else {
                    message = "Enter amount between " + ViewUtils.storedInt(new StringBuilder(), BetUtils.minBet, "", fullSangam.getSharedPreferences("cuevasoft", Context.MODE_PRIVATE), "min_bet") + " - " + BetUtils.maxBet;
                    fullSangam.amountInput.setError(message);
                    return;
                }
                // The shared toast for the two paths above that only set message.
                Toast.makeText(fullSangam, message, Toast.LENGTH_SHORT).show();
                return;
            case 17:
                group_jodi groupJodi = (group_jodi) this.target;
                // Session 0 marks the OPEN choice, which the bet cases turn into the "OPEN" type,
                // and the buttons are restyled to show it.
                groupJodi.session = 0;
                groupJodi.openButton.setTextColor(groupJodi.getResources().getColor(R.color.accent));
                groupJodi.openButton.setBackground(groupJodi.getResources().getDrawable(R.drawable.login_button_round));
                groupJodi.closeButton.setTextColor(groupJodi.getResources().getColor(R.color.md_white_1000));
                groupJodi.closeButton.setBackground(groupJodi.getResources().getDrawable(R.drawable.button_gray_round));
                // When openAvailable is anything but "1", the bets already entered are dropped.
                // The three lists are cleared together so they stay the same length, and the
                // display is refreshed to match.
                if (!groupJodi.openAvailable.equals("1")) {
                    ArrayList<String> groupNumbers = groupJodi.betNumbers;
                    groupNumbers.clear();
                    ArrayList<String> groupAmounts = groupJodi.betAmounts;
                    groupAmounts.clear();
                    ArrayList<String> groupTypes = groupJodi.betTypes;
                    groupTypes.clear();
                    BetListAdapter groupAdapter = new BetListAdapter(groupNumbers, groupAmounts, groupTypes, groupJodi);
                    ListUtils.setLinearLayout(RecyclerView.VERTICAL, groupJodi.betList);
                    // The value returned by ListUtils.setAdapter, given the now-empty numbers
                    // list, decides whether the bets layout stays visible.
                    if (ListUtils.setAdapter(groupJodi.betList, groupAdapter, groupNumbers) > 0) {
                        groupJodi.betsLayout.setVisibility(View.VISIBLE);
                    } else {
                        groupJodi.betsLayout.setVisibility(View.GONE);
                    }
                    ListUtils.showSize(groupNumbers, new StringBuilder(), "", groupJodi.totalBetsView);
                    groupJodi.totalAmount = 0;
                    // With the lists empty, the loop never runs and the shown total becomes 0.
                    for (int i = 0; i < groupAmounts.size(); i++) {
                        groupJodi.totalAmount = Integer.parseInt(groupAmounts.get(i)) + groupJodi.totalAmount;
                    }
                    ViewUtils.showNumber(new StringBuilder(), groupJodi.totalAmount, "", groupJodi.totalAmountView);
                    return;
                }
                return;
            case 18:
                halfsangam halfSangam = (halfsangam) this.target;
                // The "type" extra picks which input must be in validNumbers: "1" checks the
                // second, and any other value checks the first. Both modes reject "Line". A screen
                // started without a "type" extra would throw NullPointerException here.
                if (!halfSangam.getIntent().getStringExtra("type").equals("1") ? halfSangam.firstInput.getText().toString().contains("Line") || halfSangam.secondInput.getText().toString().contains("Line") || !halfSangam.validNumbers.contains(halfSangam.firstInput.getText().toString()) : halfSangam.firstInput.getText().toString().contains("Line") || halfSangam.secondInput.getText().toString().contains("Line") || !halfSangam.validNumbers.contains(halfSangam.secondInput.getText().toString())) {
                    Toast.makeText(halfSangam, "Please select A valid number", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (ViewUtils.isEmpty(halfSangam.amountInput)) {
                    message = "Enter valid amount";
                    halfSangam.amountInput.setError(message);
                    return;
                } else if (!ViewUtils.isEmpty(halfSangam.amountInput) && ViewUtils.parseInt(halfSangam.amountInput) >= ViewUtils.storedInt(new StringBuilder(), BetUtils.minBet, "", halfSangam.getSharedPreferences("cuevasoft", Context.MODE_PRIVATE), "min_bet") && ViewUtils.parseInt(halfSangam.amountInput) <= BetUtils.maxBet) {
                    // Both inputs must be non-empty before a row can be built.
                    if (!halfSangam.firstInput.getText().toString().isEmpty() && !halfSangam.secondInput.getText().toString().isEmpty()) {
                        // Only a 3-character input has to be found in validNumbers; inputs of
                        // other lengths pass this check unchanged. For example, "5" passes while
                        // an unknown "999" fails. A failure adds nothing and shows no message.
                        if ((halfSangam.firstInput.getText().toString().length() != 3 || halfSangam.validNumbers.contains(halfSangam.firstInput.getText().toString())) && (halfSangam.secondInput.getText().toString().length() != 3 || halfSangam.validNumbers.contains(halfSangam.secondInput.getText().toString()))) {
                            ArrayList halfNumbers = halfSangam.betNumbers;
                            // The row joins the two inputs with " - " in entry order, with an
                            // empty type, like full sangam.
                            halfNumbers.add(halfSangam.firstInput.getText().toString() + " - " + halfSangam.secondInput.getText().toString());
                            ArrayList<String> halfAmounts = halfSangam.betAmounts;
                            ListUtils.addText(halfSangam.amountInput, halfAmounts);
                            ArrayList<String> halfTypes = halfSangam.betTypes;
                            halfTypes.add("");
                            BetListAdapter halfAdapter = new BetListAdapter(halfNumbers, halfAmounts, halfTypes, halfSangam);
                            ListUtils.setLinearLayout(RecyclerView.VERTICAL, halfSangam.betList);
                            halfSangam.betList.setAdapter(halfAdapter);
                            if (halfNumbers.size() > 0) {
                                halfSangam.betsLayout.setVisibility(View.VISIBLE);
                            } else {
                                halfSangam.betsLayout.setVisibility(View.GONE);
                            }
                            ListUtils.showSize(halfNumbers, new StringBuilder(), "", halfSangam.totalBetsView);
                            halfSangam.totalAmount = 0;
                            for (int i = 0; i < halfAmounts.size(); i++) {
                                halfSangam.totalAmount = Integer.parseInt(halfAmounts.get(i)) + halfSangam.totalAmount;
                            }
                            ViewUtils.showNumber(new StringBuilder(), halfSangam.totalAmount, "", halfSangam.totalAmountView);
                            halfSangam.amountInput.setText("");
                            halfSangam.firstInput.setText("");
                            halfSangam.secondInput.setText("");
                            halfSangam.amountInput.clearFocus();
                            halfSangam.firstInput.requestFocus();
                            return;
                        }
                        return;
                    }
                    message = "Enter valid number";
                    Toast.makeText(halfSangam, message, Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    message = "Enter amount between " + ViewUtils.storedInt(new StringBuilder(), BetUtils.minBet, "", halfSangam.getSharedPreferences("cuevasoft", Context.MODE_PRIVATE), "min_bet") + " - " + BetUtils.maxBet;
                    halfSangam.amountInput.setError(message);
                    return;
                }
            case 19:
                jodi_bulk jodiBulk = (jodi_bulk) this.target;
                // Closes the bulk jodi screen and returns to whatever is under it in the back
                // stack.
                jodiBulk.finish();
                return;
            case 20:
                login loginScreen = (login) this.target;
                // The mobile field is checked before the password, so only one error shows at a
                // time.
                if (ViewUtils.isEmpty(loginScreen.mobileInput)) {
                    message = "Enter mobile number";
                    loginScreen.mobileInput.setError(message);
                    return;
                } else if (ViewUtils.isEmpty(loginScreen.passwordInput)) {
                    message = "Enter password";
                    loginScreen.passwordInput.setError(message);
                    return;
                } else {
                    // Unlike the username flow, the loading dialog is stored on the activity's
                    // loadingDialog field rather than in a local variable.
                    loginScreen.loadingDialog = new LoadingDialogHelper(loginScreen);
                    loginScreen.loadingDialog.show();
                    // As in case 8, a queue is made per click and stopped after its single request
                    // finishes.
                    com.android.volley.RequestQueue loginQueue = com.android.volley.toolbox.Volley.newRequestQueue(loginScreen.getApplicationContext());
                    loginQueue.addRequestFinishedListener(request -> loginQueue.stop());
                    // Posts to BetUtils.apiUrl joined with "login". LoginSuccessListener handles
                    // the response and MultiCallback with selector 26 handles errors.
                    LoginRequest loginRequest = new LoginRequest(loginScreen, UrlBuilder.build(new StringBuilder(), BetUtils.apiUrl, "login"), new LoginSuccessListener(loginScreen), new MultiCallback(26, loginScreen));
                    // Same retry policy as the username request: a 0 ms initial timeout with
                    // Volley's default retries and backoff.
                    loginRequest.setRetryPolicy(new com.android.volley.DefaultRetryPolicy(0, com.android.volley.DefaultRetryPolicy.DEFAULT_MAX_RETRIES, com.android.volley.DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
                    loginQueue.add(loginRequest);
                    return;
                }
            case 21:
                manual_deposit manualDeposit = (manual_deposit) this.target;
                manualDeposit.onBackPressed();
                return;
            case 22:
                passbook passbookScreen = (passbook) this.target;
                passbookScreen.onBackPressed();
                return;
            case 23:
                rate rateScreen = (rate) this.target;
                // Opens the funds screen and finishes the rate screen, so Back does not return to
                // it.
                rateScreen.startActivity(new Intent(rateScreen.getApplicationContext(), funds.class));
                rateScreen.finish();
                return;
            case 24:
                starline_games starlineGames = (starline_games) this.target;
                // Unlike case 5, numberList is not cleared before prepareList() runs.
                starlineGames.prepareList();
                // Opens the bulk screen for "single" with the market, timing and list, and
                // "open_av" set to "0".
                starlineGames.startActivity(new Intent(starlineGames, main_bulk.class).putExtra("market", starlineGames.market).putExtra("game", "single").putExtra("list", starlineGames.numberList).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("timing", starlineGames.timing).putExtra("open_av", "0"));
                return;
            default:
                // Every index outside 0 to 24 lands here, so the target must be a thankyou screen
                // or the cast throws ClassCastException.
                thankyou thankYou = (thankyou) this.target;
                Intent intent;
                // An empty market sends the user to the main screen. Any other market returns to
                // its games screen with the open and close flags and the market name.
                if (thankYou.market.equals("")) {
                    intent = new Intent(thankYou, MainActivity.class);
                } else {
                    intent = new Intent(thankYou, games.class);
                    intent.putExtra("is_open", thankYou.isOpen);
                    intent.putExtra("is_close", thankYou.isClose);
                    intent.putExtra("market", thankYou.market);
                }
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                thankYou.startActivity(intent);
                // Finishing the thank-you screen removes it from the back stack after the next
                // screen starts.
                thankYou.finish();
                return;
        }
    }

    /**
     * Stores the index and target as given, and checks neither; the first click checks the pairing
     * through the branch's cast.
     */
    public DispatchClickListener(int actionIndex, Object target) {
        this.actionIndex = actionIndex;
        this.target = target;
    }
}
