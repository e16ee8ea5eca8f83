/*
 * Robolectric tests of the bet flow shared by the boards, run on the double patti board of KALYAN
 * through single_bet. Bids are added and removed through the form and the list rows. The confirm
 * dialog shows count, total, and balance before and after. Placing sends each bid to BetApi and
 * lowers the server's and the stored wallet. Other cases cover the history screens, a credit seen
 * after home loads, input limits, a short balance, a server refusal and a disabled account.
 */
package com.evveza.androidmatkaa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.anytime777.online.R;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import standin.BetApi;
import standin.StandInServer;

/** The shared bet flow on single_bet: add, remove, confirm with the balance, place, thankyou. */
@RunWith(RobolectricTestRunner.class)
public class BetFlowTest {
    /** The double patti board of KALYAN, opened from its games while the open session runs. */
    private static single_bet board() {
        // Games with the open session running, so new bids are OPEN.
        games g = BoardsTest.games("1");
        g.findViewById(R.id.double_patti).performClick();
        // The board is built from the intent the games screen started, with the extras that screen
        // chose.
        return Robolectric.buildActivity(single_bet.class, shadowOf(g).getNextStartedActivity()).setup().get();
    }

    private static void add(single_bet s, String number, String amount) {
        s.numberInput.setText(number);
        s.amount.setText(amount);
        s.findViewById(R.id.add).performClick();
    }

    private static String text(AlertDialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    /** Adds 112 for 50, places the bids, confirms and waits for the screen the reply opens. */
    private static Intent place(single_bet s) {
        add(s, "112", "50");
        s.findViewById(R.id.place_bets).performClick();
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.submit).performClick();
        // Waits for either outcome, because a refused bet shows a toast instead of opening a
        // screen.
        TestSupport.idleUntil(() -> shadowOf(s).peekNextStartedActivity() != null || ShadowToast.shownToastCount() > 0);
        // The result is null when the reply only showed a toast.
        return shadowOf(s).getNextStartedActivity();
    }

    @Test
    public void bidsGoFromAddThroughConfirmToThankyouAndBackToTheMarketsGames() {
        StandInServer.User u = TestSupport.signedIn(500);
        single_bet s = board();
        add(s, "112", "50");
        add(s, "220", "30");
        s.bids.measure(0, 0);
        // Without a measure and layout the RecyclerView has no child views, and getChildAt(0)
        // would be null.
        s.bids.layout(0, 0, 1000, 2000);
        // Removes the first row, 112 for 50, leaving 220 for 30; 113 for 20 then brings the total
        // to 50.
        s.bids.getChildAt(0).findViewById(R.id.delete).performClick();
        add(s, "113", "20");
        assertEquals(List.of("220", "113"), s.numbers);
        assertEquals(List.of("OPEN", "OPEN"), s.types);
        assertEquals("50", s.total_points.getText().toString());

        s.findViewById(R.id.place_bets).performClick();
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(text(confirm, R.id.title).startsWith("KALYAN - "));
        // Two bids totalling 50 against a balance of 500 leave 500 - 50 = 450 after deduction.
        assertEquals(List.of("2", "50", "500", "450"), List.of(text(confirm, R.id.total_bid), text(confirm, R.id.total_amount),
                text(confirm, R.id.before_deduction), text(confirm, R.id.after_deduction)));
        confirm.findViewById(R.id.submit).performClick();
        TestSupport.idleUntil(() -> shadowOf(s).peekNextStartedActivity() != null);

        Intent next = shadowOf(s).getNextStartedActivity();
        assertEquals(thankyou.class.getName(), next.getComponent().getClassName());
        assertEquals(450, u.wallet);
        // The stored wallet is updated from the reply as well as the server's.
        assertEquals("450", s.getSharedPreferences("cuevasoft", 0).getString("wallet", ""));
        // The bids are sent in list order, so the last one recorded is 113.
        assertEquals("113", BetApi.bids.get(BetApi.bids.size() - 1).get("number"));
        thankyou t = Robolectric.buildActivity(thankyou.class, next).setup().get();
        t.findViewById(R.id.submit).performClick();
        Intent games = shadowOf(t).getNextStartedActivity();
        assertEquals(games.class.getName(), games.getComponent().getClassName());
        // thankyou returns to the games of the market the bids were placed on.
        assertEquals("KALYAN", games.getStringExtra("market"));
    }

    @Test
    public void placedBidsShowNewestFirstInMyBidsAndGameHistory() {
        TestSupport.signedIn(500);
        // The history must be empty before anything is placed.
        HistoryTest.rows(WalletTest.open(my_bids.class, new Intent()).findViewById(R.id.recyclerview), 0);
        single_bet s = board();
        add(s, "220", "30");
        // The 220 for 30 is placed first; then place() adds 112 for 50. That is why 112 is the top
        // row in the history.
        place(s);
        funds f = WalletTest.open(funds.class, new Intent());
        f.findViewById(R.id.bid_history).performClick();
        RecyclerView list = HistoryTest.rows(WalletTest.open(my_bids.class, shadowOf(f).getNextStartedActivity()).findViewById(R.id.recyclerview), 2);
        assertEquals(List.of("KALYAN - doublepatti - 112 OPEN", "50"), List.of(HistoryTest.text(list, 0, R.id.remark), HistoryTest.text(list, 0, R.id.amount)));
        assertEquals("KALYAN - doublepatti - 220 OPEN", HistoryTest.text(list, 1, R.id.remark));
        // The date shows day, month and four-digit year, followed by the time.
        assertTrue(HistoryTest.text(list, 0, R.id.date).matches("\\d\\d/\\d\\d/\\d{4} .*"));
        Wallet w = WalletTest.open(Wallet.class, new Intent());
        w.findViewById(R.id.game_history).performClick();
        HistoryTest.rows(WalletTest.open(GameHistory.class, shadowOf(w).getNextStartedActivity()).findViewById(R.id.recyclerview), 2);
    }

    @Test
    public void aBackOfficeCreditReachesTheBoardsOnceHomeHasLoaded() {
        StandInServer.User u = TestSupport.signedIn(0);
        // The server wallet is raised after sign-in stored 0. The confirm can only show 500 if
        // loading home refreshed the stored balance.
        u.wallet = 500;
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestSupport.idleUntil(() -> home.recyclerView.getAdapter() != null);
        single_bet s = board();
        add(s, "112", "100");
        s.findViewById(R.id.place_bets).performClick();
        assertEquals("500", text(ShadowAlertDialog.getLatestAlertDialog(), R.id.before_deduction));
    }

    @Test
    public void aNumberOutsideTheListOrAnAmountUnderTheMinimumAddsNothing() {
        TestSupport.signedIn(500);
        single_bet s = board();
        add(s, "999", "50");
        assertEquals("Enter valid number", s.numberInput.getError().toString());
        add(s, "112", "5");
        // The board allows amounts from 10 to 10000, so 5 is refused.
        assertEquals("Enter amount between 10 - 10000", s.amount.getError().toString());
        assertTrue(s.numbers.isEmpty());
    }

    @Test
    public void aShortBalanceOpensTheErrorDialogInsteadOfTheConfirm() {
        // A stored balance of 40 is less than the bid of 50.
        TestSupport.signedIn(40);
        single_bet s = board();
        add(s, "112", "50");
        s.findViewById(R.id.place_bets).performClick();
        AlertDialog error = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(error.findViewById(R.id.msg));
        // The error dialog has a message but no submit button.
        assertNull(error.findViewById(R.id.submit));
    }

    @Test
    public void aBetTheServerRefusesShowsItsMessageAndKeepsTheBoard() {
        StandInServer.User u = TestSupport.signedIn(500);
        // The app still holds the 500 from sign-in, so only the server refuses. Its wallet stays
        // at 20.
        u.wallet = 20;
        single_bet s = board();
        assertNull(place(s));
        assertEquals("Insufficient balance", ShadowToast.getTextOfLatestToast());
        assertEquals(20, u.wallet);
    }

    @Test
    public void aDisabledAccountIsLoggedOut() {
        StandInServer.User u = TestSupport.signedIn(500);
        u.active = false;
        single_bet s = board();
        // An inactive account's reply opens login and removes the stored session.
        assertEquals(login.class.getName(), place(s).getComponent().getClassName());
        SharedPreferences prefs = s.getSharedPreferences("cuevasoft", 0);
        assertNull(prefs.getString("session", null));
    }
}
