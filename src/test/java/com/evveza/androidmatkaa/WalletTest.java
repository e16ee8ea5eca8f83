/*
 * Exercises the wallet screens: the hub buttons on funds, Wallet and WithdrawDetails, deposit
 * through a payment app, the manual deposit flow, and withdraw with its refusals. open builds a
 * fully set-up activity from an intent. next returns the class name of the started activity, or
 * null if none. dialog polls until the latest AlertDialog shows an exact message, and press clicks
 * a button and then idles the looper. Server state is read back through WalletApi and the user's
 * wallet field, and the stored wallet through the cuevasoft preferences.
 */
package com.evveza.androidmatkaa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import com.anytime777.online.R;

import java.io.ByteArrayInputStream;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.ui.BetUtils;
import app.ui.WithdrawResponseListener;
import standin.StandInServer;
import standin.WalletApi;

/** The wallet screens: the hub links, deposit, the manual deposit form and withdraw, against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class WalletTest {
    static <T extends Activity> T open(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * Returning null when nothing started lets a test check that no screen opened.
     */
    static String next(Activity a) {
        Intent i = shadowOf(a).getNextStartedActivity();
        return i == null ? null : i.getComponent().getClassName();
    }

    /** Waits for the alert dialog with this message. */
    static AlertDialog dialog(String message) {
        // Polling on the exact message skips an earlier dialog that is still the latest while a
        // reply is pending.
        TestSupport.idleUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && message.equals(String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage())));
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(message, String.valueOf(shadowOf(d).getMessage()));
        return d;
    }

    /** Clicks a dialog button; the dialog runs its listener from the main looper. */
    static void press(AlertDialog d, int which) {
        d.getButton(which).performClick();
        // Without this idle, the listener would not have run when the test checks its effect.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    @SuppressWarnings("unchecked")
    public void hubLinksOpenTheirScreens() {
        TestSupport.signedIn(0);
        // Each row is the screen to open, the button to tap and the activity that tap must start.
        // funds links to itself through R.id.funds.
        Object[][] links = {
                {funds.class, R.id.deposit_transactions, transactions.class}, {funds.class, R.id.deposit_history, DepositHistory.class},
                {funds.class, R.id.withdraw_history, WithdrawRequests.class}, {funds.class, R.id.withdraw_details, WithdrawDetails.class},
                {funds.class, R.id.withdraw, withdraw.class}, {funds.class, R.id.bid_history, my_bids.class}, {funds.class, R.id.funds, funds.class},
                {Wallet.class, R.id.game_history, GameHistory.class}, {Wallet.class, R.id.transactions, transactions.class},
                {Wallet.class, R.id.withdraw, withdraw.class}, {Wallet.class, R.id.add_money, deposit_money.class}, {Wallet.class, R.id.ledger, ledger.class},
                {WithdrawDetails.class, R.id.my_bids, my_bids.class}, {WithdrawDetails.class, R.id.passbook, passbook.class},
                {WithdrawDetails.class, R.id.home, MainActivity.class}, {WithdrawDetails.class, R.id.bank_history, bank_history.class}};
        for (Object[] link : links) {
            // Every screen is opened with an empty intent, so these buttons must not need extras.
            Activity a = open((Class<Activity>) link[0], new Intent());
            a.findViewById((int) link[1]).performClick();
            assertEquals(((Class<?>) link[2]).getName(), next(a));
        }
        funds f = open(funds.class, new Intent());
        f.findViewById(R.id.support).performClick();
        // The support button starts an activity whose data is the URL from BetUtils.getSupportUrl.
        assertEquals(BetUtils.getSupportUrl(f), shadowOf(f).getNextStartedActivity().getDataString());
        f.findViewById(R.id.back).performClick();
        assertTrue(f.isFinishing());
    }

    @Test
    public void depositOpensThePaymentAppTheVideoAndTheManualDeposit() {
        TestSupport.signedIn(0);
        deposit_money d = open(deposit_money.class, new Intent());
        // The UPI details arrive from the server, so the test waits for upi to fill before paying.
        TestSupport.idleUntil(() -> !d.upi.isEmpty());
        d.amountInput.setText("500");
        d.findViewById(R.id.gpay).performClick();
        Intent pay = shadowOf(d).getNextStartedActivity();
        assertEquals("com.google.android.apps.nbu.paisa.user", pay.getPackage());
        // The payee, name, amount 500 and currency INR go into a upi URI, with @ encoded as %40
        // and spaces as %20.
        assertEquals("upi://pay?pa=standin%40upi&pn=Stand-in%20Payments&am=500&cu=INR", pay.getDataString());

        d.findViewById(R.id.video).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // Opening the video stores its link in the preferences.
        assertTrue(d.getSharedPreferences("cuevasoft", Context.MODE_PRIVATE).getString("deposit_video_link", "").contains("youtube"));
        d.findViewById(R.id.manual).performClick();
        assertEquals(manual_deposit.class.getName(), next(d));

        manual_deposit m = open(manual_deposit.class, new Intent());
        // The UPI id is loaded asynchronously too, so the test waits for the text to fill.
        TestSupport.idleUntil(() -> m.upiText.length() > 0);
        assertEquals("standin@upi", m.upiText.getText().toString());
        m.amountInput.setText("700");
        m.findViewById(R.id.submit).performClick();
        // The typed amount 700 is passed on to the next screen as the amount extra.
        assertEquals("700", shadowOf(m).getNextStartedActivity().getStringExtra("amount"));
    }

    @Test
    public void manualDepositFormLeavesAPendingRequest() {
        StandInServer.User u = TestSupport.signedIn(0);
        manual_request r = open(manual_request.class, new Intent().putExtra("amount", "700"));
        // Submitting without a transaction id shows a toast and leaves the form open.
        r.findViewById(R.id.submit).performClick();
        TestSupport.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Enter the amount and the transaction id", ShadowToast.getTextOfLatestToast());
        assertFalse(r.isFinishing());

        Uri shot = Uri.parse("content://media/shot.png");
        // The content resolver is given three bytes under this URI, so reading the picked
        // screenshot needs no real file.
        shadowOf(r.getContentResolver()).registerInputStream(shot, new ByteArrayInputStream(new byte[] {1, 2, 3}));
        r.screenshotText.performClick();
        // The screenshot tap starts a picker for a result, and the test answers that same intent
        // with RESULT_OK and the URI.
        shadowOf(r).receiveResult(shadowOf(r).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(shot));
        r.transactionIdInput.setText("UTR123");
        r.findViewById(R.id.submit).performClick();
        // The form finishes only after the server accepts the request.
        TestSupport.idleUntil(r::isFinishing);
        assertEquals("Deposit request received; it stays pending until it is approved", ShadowToast.getTextOfLatestToast());
        Map<String, Object> deposit = WalletApi.deposits(u).get(0);
        assertEquals("700", deposit.get("amount"));
        assertEquals("Pending", deposit.get("status"));
        // The image field holds the encoded form of the three registered bytes.
        assertEquals("AQID", deposit.get("image"));
        // A pending deposit leaves the wallet unchanged.
        assertEquals(0, u.wallet);
    }

    @Test
    public void withdrawTakesTheAmountAndStoresTheNewWallet() {
        StandInServer.User u = TestSupport.signedIn(1000);
        // Bank details must exist, or the withdraw is refused as the next test shows.
        WalletApi.addBankDetails(u, "1");
        withdraw w = open(withdraw.class, new Intent());
        w.amountInput.setText("300");
        w.findViewById(R.id.submit).performClick();
        AlertDialog d = dialog("Withdraw request submitted");
        // 1000 - 300 leaves 700 on the server, in the stored wallet and in the on-screen balance.
        assertEquals(700, u.wallet);
        assertEquals("700", w.getSharedPreferences("cuevasoft", Context.MODE_PRIVATE).getString("wallet", null));
        assertEquals("Wallet balance: 700", w.contentText.getText().toString());
        assertEquals("Pending", WalletApi.withdrawals(u).get(0).get("status"));
        // The negative button closes the withdraw screen.
        press(d, AlertDialog.BUTTON_NEGATIVE);
        assertTrue(w.isFinishing());
    }

    @Test
    public void withdrawIsRefusedWithoutDetailsOrWhenShort() {
        StandInServer.User u = TestSupport.signedIn(100);
        withdraw w = open(withdraw.class, new Intent());
        w.amountInput.setText("50");
        w.findViewById(R.id.submit).performClick();
        // Without bank details, the positive button leads to WithdrawDetails.
        press(dialog("Update your withdraw details first"), AlertDialog.BUTTON_POSITIVE);
        assertEquals(WithdrawDetails.class.getName(), next(w));

        WalletApi.addBankDetails(u, "1");
        withdraw again = open(withdraw.class, new Intent());
        again.amountInput.setText("500");
        again.findViewById(R.id.submit).performClick();
        // Asking for 500 with 100 available shows a dialog with its positive button hidden. The
        // wallet stays at 100, and no request is recorded.
        assertEquals(View.GONE, dialog("Insufficient balance").getButton(AlertDialog.BUTTON_POSITIVE).getVisibility());
        assertEquals(100, u.wallet);
        assertTrue(WalletApi.withdrawals(u).isEmpty());

        // a reply that is not JSON, such as an error page, only hides the loader
        new WithdrawResponseListener(again).onResponse("<html>Bad gateway</html>");
        assertFalse(again.loadingHelper.dialog.isShowing());
    }
}
