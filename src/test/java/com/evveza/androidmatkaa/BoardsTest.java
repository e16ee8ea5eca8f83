/*
 * Robolectric tests of the games screen and the boards it opens, driven through each board's own
 * views. games() builds the games screen for KALYAN. board() builds a board directly with market,
 * game, open_av and number-list extras. enter() types into fields and taps a button. confirm()
 * places and confirms the bids and reports the screen the reply opens, and lastBid() reads the
 * last bid the server recorded. open_av "1" marks the open session as running, so bids are OPEN;
 * "0" makes them CLOSE.
 */
package com.evveza.androidmatkaa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.anytime777.online.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import app.ui.AccountCheckListener;
import app.ui.LoadingDialogHelper;
import standin.BetApi;
import standin.StandInServer;

/**
 * The games screen and the bulk, panna, motor, all-in-one and crossing boards, each through its own
 * views and dispatcher clicks.
 */
@RunWith(RobolectricTestRunner.class)
public class BoardsTest {
    private static <T extends Activity> T board(Class<T> type, String game, String openAv, String... list) {
        // list becomes the board's allowed numbers.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type).putExtra("market", "KALYAN").putExtra("game", game)
                .putExtra("open_av", openAv).putStringArrayListExtra("list", new ArrayList<>(Arrays.asList(list)));
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The games of KALYAN, its open session running ("1") or over ("0"); its close session runs. */
    static games games(String isOpen) {
        Intent intent = new Intent().putExtra("market", "KALYAN").putExtra("is_open", isOpen).putExtra("is_close", "1");
        return Robolectric.buildActivity(games.class, intent).setup().get();
    }

    /** Types each (id, text) pair, then taps the view tapped. */
    private static void enter(Activity a, int tapped, Object... idsAndTexts) {
        // The arguments come in pairs, a view id then its text, so i steps by two.
        for (int i = 0; i < idsAndTexts.length; i += 2) {
            ((TextView) a.findViewById((Integer) idsAndTexts[i])).setText((String) idsAndTexts[i + 1]);
        }
        a.findViewById(tapped).performClick();
    }

    /** Places and confirms the bids; returns the screen the reply opens. */
    private static String confirm(Activity a) {
        a.findViewById(R.id.place_bets).performClick();
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.submit).performClick();
        // Waits only for a started screen, so it suits replies that succeed or log out, not those
        // that toast.
        TestSupport.idleUntil(() -> shadowOf(a).peekNextStartedActivity() != null);
        return shadowOf(a).getNextStartedActivity().getComponent().getClassName();
    }

    private static Map<String, Object> lastBid() {
        return BetApi.bids.get(BetApi.bids.size() - 1);
    }

    @Test
    public void gamesOpenTheOtherBoardsWithTheirListsAndTheJodiOnesOnlyWhileTheOpenSessionRuns() {
        games g = games("1");
        int[] buttons = {R.id.jodi_bulk, R.id.crossing_jodi, R.id.crossing, R.id.half_sangam_open, R.id.half_sangam_close,
                R.id.half_sangam_family, R.id.choice_pana, R.id.all_in_one, R.id.betting};
        List<Class<?>> boards = List.of(jodi_bulk.class, CrossingJodi.class, crossing.class, halfsangam.class, halfsangam.class,
                HalfSangamFamily.class, choice_pana_spdp.class, AllinOne.class, betting.class);
        // Paired by index with the buttons above; a 0 means that board is sent an empty list.
        List<Integer> sizes = List.of(100, 0, 0, 220, 220, 220, 0, 10, 10);
        for (int i = 0; i < buttons.length; i++) {
            g.findViewById(buttons[i]).performClick();
            Intent board = shadowOf(g).getNextStartedActivity();
            assertEquals(boards.get(i).getName(), board.getComponent().getClassName());
            assertEquals((int) sizes.get(i), board.getStringArrayListExtra("list").size());
            assertEquals("KALYAN", board.getStringExtra("market"));
        }

        games closed = games("0");
        closed.findViewById(R.id.crossing).performClick();
        // With the open session over, crossing opens nothing and shows a dialog naming the market
        // instead.
        assertNull(shadowOf(closed).getNextStartedActivity());
        assertNotNull(ShadowAlertDialog.getLatestAlertDialog().getWindow().getDecorView().findViewById(R.id.market_name));
        closed.findViewById(R.id.choice_pana).performClick();
        // Choice pana still opens when the session is over, passing open_av "0".
        assertEquals("0", shadowOf(closed).getNextStartedActivity().getStringExtra("open_av"));
    }

    @Test
    public void jodiBulkBidsHaveNoSessionAndOpenWithoutTheOpenSessionDropsThem() {
        TestSupport.signedIn(1000);
        jodi_bulk j = board(jodi_bulk.class, "jodi", "0", "12", "34");
        enter(j, R.id.add, R.id.number, "12", R.id.amount, "10");
        // Jodi bulk bids are given an empty type rather than OPEN or CLOSE.
        assertEquals(List.of(""), j.types);
        j.findViewById(R.id.open).performClick();
        // Tapping open while the open session is over clears the bids and hides the form.
        assertTrue(j.numberList.isEmpty());
        assertEquals(View.GONE, j.layout.getVisibility());
        enter(j, R.id.add, R.id.number, "34", R.id.amount, "10");
        assertEquals(thankyou.class.getName(), confirm(j));
        assertEquals(List.of("34", "", "jodi"), List.of(lastBid().get("number"), lastBid().get("type"), lastBid().get("game")));
    }

    @Test
    public void singlePannaBulkDigitButtonsAddThePannasOfThatAnk() {
        TestSupport.signedIn(1000);
        single_panna_bulk p = board(single_panna_bulk.class, "singlepatti", "0", "123", "124", "150", "230");
        // A digit button adds the listed pannas whose digit sum ends in that digit. 123 (1+2+3)
        // and 150 sum to 6; 230 sums to 5; 124 sums to 7 and is left out.
        enter(p, R.id.digit6, R.id.amount, "10");
        enter(p, R.id.digit5, R.id.amount, "20");
        assertEquals(List.of("123", "150", "230"), p.numberList);
        assertEquals(Collections.nCopies(3, "CLOSE"), p.typeList);
        // Two pannas at 10 and one at 20 give 10 + 10 + 20 = 40.
        assertEquals("40", p.totalAmountView.getText().toString());
        assertEquals(thankyou.class.getName(), confirm(p));
        assertEquals("230", lastBid().get("number"));
    }

    @Test
    public void choicePanaMatchesTheDigitsWithWildcardsInTheTickedLists() {
        TestSupport.signedIn(1000);
        choice_pana_spdp c = board(choice_pana_spdp.class, "choice", "1");
        // With the first box 1, the last 0 and the middle empty, the first ticked list gives 120
        // through 190.
        enter(c, R.id.add, R.id.digit1, "1", R.id.digit3, "0", R.id.amount, "10");
        assertEquals(List.of("120", "130", "140", "150", "160", "170", "180", "190"), c.numbers);
        c.numbers.clear();
        c.secondCheck.setChecked(true);
        c.firstCheck.setChecked(false);
        enter(c, R.id.add);
        // With only the second list ticked, the same digits give 110 and 100.
        assertEquals(List.of("110", "100"), c.numbers);
        assertEquals("OPEN", c.types.get(0));
    }

    @Test
    public void spMotorBetsEveryCombinationOfTheDigitsThatTheListAllows() {
        TestSupport.signedIn(1000);
        SpMotor m = board(SpMotor.class, "singlepatti", "0", "123", "112", "222", "456");
        // The repeated 1 in "1213" is dropped, so the box becomes "123". Of the list, 123, 112 and
        // 222 use only those digits, and 456 does not.
        enter(m, R.id.add, R.id.digits, "1213", R.id.amount, "10");
        assertEquals(3, m.numbers.size());
        assertTrue(m.numbers.containsAll(List.of("123", "112", "222")));
        assertEquals("123", m.digitsInput.getText().toString());
        assertEquals(Collections.nCopies(3, "CLOSE"), m.types);
        m.findViewById(R.id.open).performClick();
        // Tapping open while the open session is over turns the add button into "Bidding closed"
        // and clears the bids.
        assertEquals("Bidding closed", m.addButton.getText().toString());
        assertTrue(m.numbers.isEmpty());
    }

    @Test
    public void allInOnePlacesItsCloseBidsThroughItsConfirm() {
        StandInServer.User u = TestSupport.signedIn(1000);
        AllinOne a = board(AllinOne.class, "single", "1", "1", "2");
        a.findViewById(R.id.close_session).performClick();
        enter(a, R.id.add, R.id.number, "2", R.id.amount, "30");
        assertEquals(thankyou.class.getName(), confirm(a));
        assertEquals(List.of("2", "CLOSE"), List.of(lastBid().get("number"), lastBid().get("type")));
        // One CLOSE bid of 30 leaves 1000 - 30 = 970.
        assertEquals(970, u.wallet);
    }

    @Test
    public void crossingJodiCrossesTheTickedAnks() {
        TestSupport.signedIn(1000);
        CrossingJodi c = board(CrossingJodi.class, "jodi", "1");
        c.ankNo3.setChecked(true);
        c.ankNo7.setChecked(true);
        enter(c, R.id.add, R.id.amount, "5");
        assertEquals("Enter amount between 10 - 10000", c.amount.getError().toString());
        enter(c, R.id.add, R.id.amount, "10");
        // Ticking 3 and 7 crosses them both ways with themselves: 33, 37, 73, 77. At 10 each the
        // total is 40.
        assertEquals(List.of("33", "37", "73", "77"), c.numbers);
        assertEquals("40", c.totalView.getText().toString());
    }

    @Test
    public void crossingRepliesThroughTheAccountCheck() {
        StandInServer.User u = TestSupport.signedIn(1000);
        crossing c = board(crossing.class, "jodi", "1");
        enter(c, R.id.add, R.id.digits, "121", R.id.amount, "10");
        // "121" gives the digits 1 and 2, crossed into four jodis. At 10 each, 1000 - 40 = 960.
        assertEquals(List.of("11", "12", "21", "22"), c.numbers);
        assertEquals(thankyou.class.getName(), confirm(c));
        assertEquals(960, u.wallet);

        // The server's wallet is short of the balance the app has stored: its message shows.
        u.wallet = 0;
        crossing r = board(crossing.class, "jodi", "1");
        enter(r, R.id.add, R.id.digits, "1", R.id.amount, "10");
        r.findViewById(R.id.place_bets).performClick();
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.submit).performClick();
        TestSupport.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Insufficient balance", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(r).getNextStartedActivity());

        u.active = false;
        crossing d = board(crossing.class, "jodi", "1");
        enter(d, R.id.add, R.id.digits, "1", R.id.amount, "10");
        // An inactive account's reply opens login instead of thankyou.
        assertEquals(login.class.getName(), confirm(d));

        // a reply that disables the account and also reports success only logs out
        crossing e = board(crossing.class, "jodi", "1");
        // The listener is called directly, with no request, so the board's loader is first created
        // and shown as it would be during a placed bet.
        e.loadingHelper = new LoadingDialogHelper(e);
        e.loadingHelper.show();
        new AccountCheckListener(e).onResponse("{\"active\":\"0\",\"success\":\"1\",\"msg\":\"Bid placed\"}");
        assertEquals(login.class.getName(), shadowOf(e).getNextStartedActivity().getComponent().getClassName());
        // Login is the only screen started; thankyou does not also open.
        assertNull(shadowOf(e).getNextStartedActivity());
    }
}
