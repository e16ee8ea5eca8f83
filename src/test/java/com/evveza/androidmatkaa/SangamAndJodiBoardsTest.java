/*
 * Drives each betting board activity through Robolectric and checks how a typed entry becomes
 * bids. board builds a fully set-up activity from an intent carrying the market, game, open_av
 * flag, type, timing and allowed-number list. enter fills fields and taps add, and placeBids opens
 * the confirmation dialog. confirm submits that dialog and waits for thankyou. Tests read the
 * board's public fields, such as betNumbers, betTypes and totalAmountView, and then the last entry
 * of BetApi.bids and the user's server wallet to see what was placed. TestSupport.signedIn runs
 * first in every test, so a session is stored before any board starts.
 */
package com.evveza.androidmatkaa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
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

import standin.BetApi;
import standin.StandInServer;

/**
 * The jodi, bracket, odd-even, sangam, betting and main_bulk boards, each through its own views and
 * dispatcher clicks.
 */
@RunWith(RobolectricTestRunner.class)
public class SangamAndJodiBoardsTest {
    /**
     * Market KALYAN, type 0 and timing 10:00 AM are fixed for every board. openAv becomes the
     * open_av extra, and the varargs become the list extra, copied into an ArrayList because
     * putStringArrayListExtra takes one.
     */
    private static <T extends Activity> T board(Class<T> type, String game, String openAv, String... list) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type).putExtra("market", "KALYAN").putExtra("game", game)
                .putExtra("open_av", openAv).putExtra("type", "0").putExtra("timing", "10:00 AM")
                .putStringArrayListExtra("list", new ArrayList<>(Arrays.asList(list)));
        // setup() takes the activity through create, start, resume and visible, so its views exist
        // before the first click.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Types each (id, text) pair, then taps add. */
    private static void enter(Activity a, Object... idsAndTexts) {
        // Reads Integer view id and String text alternately. Called with no pairs, it taps add on
        // whatever the fields already hold, which is how empty-field errors are reached.
        for (int i = 0; i < idsAndTexts.length; i += 2) {
            ((TextView) a.findViewById((Integer) idsAndTexts[i])).setText((String) idsAndTexts[i + 1]);
        }
        a.findViewById(R.id.add).performClick();
    }

    private static String text(AlertDialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    /**
     * The latest AlertDialog is read straight after the click without idling the looper, so
     * place_bets must build and show its dialog synchronously.
     */
    private static AlertDialog placeBids(Activity a) {
        a.findViewById(R.id.place_bets).performClick();
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    /** Confirms the open dialog and waits for the screen the reply opens; returns the last recorded bid. */
    private static Map<String, Object> confirm(Activity a) {
        // The bids are sent from the submit view inside the dialog's own layout. The reply is
        // handled on the main looper, so idleUntil polls until an activity start is recorded.
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.submit).performClick();
        // peekNextStartedActivity leaves the intent queued, so tests can still take it later with
        // getNextStartedActivity to build thankyou.
        TestSupport.idleUntil(() -> shadowOf(a).peekNextStartedActivity() != null);
        assertEquals(thankyou.class.getName(), shadowOf(a).peekNextStartedActivity().getComponent().getClassName());
        // BetApi.bids records bids in arrival order, so the last entry is the batch's last number,
        // for example 31 in the digit-based jodi test.
        return BetApi.bids.get(BetApi.bids.size() - 1);
    }

    @Test
    public void digitBasedJodiExpandsTheDigitAndPlacesTheBidsThroughToThankyou() {
        StandInServer.User u = TestSupport.signedIn(1000);
        digit_based_jodi d = board(digit_based_jodi.class, "single", "1", "10", "11", "21", "31");
        // Choosing close_session makes every bid below carry CLOSE.
        d.findViewById(R.id.close_session).performClick();
        // With right digit 1 the board keeps the list entries ending in 1, so 10 drops out. Three
        // bids of 20 give 60, and 1000 - 60 leaves 940 after deduction.
        enter(d, R.id.right_digit, "1", R.id.amount, "20");
        assertEquals(List.of("11", "21", "31"), d.betNumbers);
        assertEquals(Collections.nCopies(3, "CLOSE"), d.betTypes);
        assertEquals("60", d.totalAmountView.getText().toString());
        assertEquals("940", text(placeBids(d), R.id.after_deduction));
        Map<String, Object> bid = confirm(d);
        assertEquals(940, u.wallet);
        // The game comes from the intent, and the type from the close session chosen above.
        assertEquals(List.of("31", "CLOSE", "single"), List.of(bid.get("number"), bid.get("type"), bid.get("game")));
    }

    @Test
    public void digitBasedJodiChecksItsFieldsAndOpenDropsBidsWithoutTheOpenSession() {
        TestSupport.signedIn(1000);
        digit_based_jodi d = board(digit_based_jodi.class, "jodi", "0", "10", "12", "21");
        // Tapping add with every field empty fails first on the left digit.
        enter(d);
        assertEquals("Enter valid number", d.leftDigitInput.getError().toString());
        // The amount must lie between 10 and 10000, so 5 is refused.
        enter(d, R.id.left_digit, "1", R.id.amount, "5");
        assertEquals("Enter amount between 10 - 10000", d.amountInput.getError().toString());
        // Left digit 1 keeps 10 and 12 from the list 10, 12, 21.
        enter(d, R.id.left_digit, "1", R.id.amount, "10");
        assertEquals(List.of("10", "12"), d.betNumbers);
        // For the jodi game the bids carry an empty type instead of OPEN or CLOSE.
        assertEquals(List.of("", ""), d.betTypes);
        // Here open_av is 0, and tapping open clears the bids already added and hides their
        // layout.
        d.findViewById(R.id.open).performClick();
        assertTrue(d.betNumbers.isEmpty());
        assertEquals(View.GONE, d.betsLayout.getVisibility());
    }

    @Test
    public void groupJodiAddsTheGroupOrThePanelsAndRefusesAShortBalance() {
        TestSupport.signedIn(50);
        group_jodi g = board(group_jodi.class, "jodi", "1", "12");
        // The entry 12 expands beyond the one-item list into eight jodis, pairing 1 or 6 with 2 or
        // 7 in both orders.
        enter(g, R.id.number, "12", R.id.amount, "10");
        assertEquals(List.of("12", "21", "17", "71", "62", "26", "67", "76"), g.betNumbers);
        assertEquals("", g.betTypes.get(0));
        // The RecyclerView only creates child rows once it is measured and laid out. Without this,
        // getChildAt(0) returns null.
        g.betList.measure(0, 0);
        g.betList.layout(0, 0, 1000, 2000);
        g.betList.getChildAt(0).findViewById(R.id.delete).performClick();
        // Deleting the first row leaves seven bids of 10, so the total is 70.
        assertEquals(7, g.betNumbers.size());
        assertEquals("70", g.totalAmountView.getText().toString());
        // With 50 in the wallet and 70 due, the dialog that opens carries a msg view.
        assertNotNull(placeBids(g).findViewById(R.id.msg));

        // Without the open session the panel bids are for CLOSE.
        group_jodi p = board(group_jodi.class, "Two Digit Panel", "0", "12");
        p.openButton.performClick();
        // 99 is not accepted as a valid number for this panel board.
        enter(p, R.id.number, "99", R.id.amount, "10");
        assertEquals("Enter valid number", p.numberInput.getError().toString());
        enter(p, R.id.number, "12", R.id.amount, "10");
        // The entry 12 becomes ten panas: two repeating a digit, then 12 followed by each third
        // digit from 3 to 9 and then 0.
        assertEquals(List.of("112", "122", "123", "124", "125", "126", "127", "128", "129", "120"), p.betNumbers);
        assertEquals("CLOSE", p.betTypes.get(0));
    }

    @Test
    public void redBracketAddsTheTenHalfBracketsAndPlacesThemWithoutAGame() {
        StandInServer.User u = TestSupport.signedIn(1000);
        RedBracket r = board(RedBracket.class, "Red Bracket", "1");
        // The red bracket board takes only an amount, and 5 is below the minimum of 10.
        enter(r, R.id.amount, "5");
        assertEquals("Enter amount between 10 - 10000", r.amountInput.getError().toString());
        enter(r, R.id.amount, "10");
        // Each bracket's two digits differ by 5. Leading digits 0 to 4 come first, then 5 to 9.
        assertEquals(List.of("05", "16", "27", "38", "49", "50", "61", "72", "83", "94"), r.numbers);
        // Ten brackets at 10 each give 100.
        assertEquals("100", r.totalAmountView.getText().toString());
        placeBids(r);
        // The intent's game is Red Bracket, but the placed bid records an empty game.
        assertEquals("", confirm(r).get("game"));
        assertEquals(900, u.wallet);
    }

    @Test
    public void oddEvenAddsTheFiveEvenDigitsForCloseWithoutTheOpenSession() {
        TestSupport.signedIn(1000);
        OddEven o = board(OddEven.class, "single", "0");
        enter(o, R.id.amount, "5");
        assertEquals("Enter amount between 10 - 10000", o.amountInput.getError().toString());
        // 10001 exceeds the 10000 ceiling, so nothing is added.
        enter(o, R.id.amount, "10001");
        assertTrue(o.numbers.isEmpty());
        o.findViewById(R.id.even).performClick();
        enter(o, R.id.amount, "20");
        // Choosing even adds the five even digits. Because open_av is 0, each carries CLOSE.
        assertEquals(List.of("0", "2", "4", "6", "8"), o.numbers);
        assertEquals(Collections.nCopies(5, "CLOSE"), o.types);
        // Five bids at 20 total 100.
        assertEquals("100", text(placeBids(o), R.id.total_amount));
    }

    @Test
    public void familySangamCrossesTheFamiliesOfBothPanas() {
        TestSupport.signedIn(1000);
        FamilySangam f = board(FamilySangam.class, "fullsangam", "1", "128", "100");
        // A two-digit first pana is refused before the second is looked at.
        enter(f, R.id.first, "12", R.id.second, "100", R.id.amount, "10");
        assertEquals("Enter Valid Number", f.firstNo.getError().toString());
        enter(f, R.id.first, "128", R.id.second, "100", R.id.amount, "10");
        // The families of 128 and 100 have 8 and 6 members, as the half-sangam family test shows.
        // Crossing them gives 8 x 6 = 48 pairs, starting with 123 - 100.
        assertEquals(48, f.numbers.size());
        assertEquals("123 - 100", f.numbers.get(0));
        // 48 bids at 10 give 480.
        assertEquals("480", text(placeBids(f), R.id.total_amount));
    }

    @Test
    public void halfAndFullSangamCheckTheirPanasAndReturnToTheGamesWithTheOpenSession() {
        TestSupport.signedIn(1000);
        games g = BoardsTest.games("1");
        g.findViewById(R.id.half_sangam_close).performClick();
        // The half sangam screen is built from the exact intent games started, so it gets whatever
        // extras games sent.
        halfsangam h = Robolectric.buildActivity(halfsangam.class, shadowOf(g).getNextStartedActivity()).setup().get();
        // A pana in the first field and a digit in the second is refused with a toast instead of a
        // field error.
        enter(h, R.id.first, "128", R.id.second, "5", R.id.amount, "10");
        assertEquals("Please select A valid number", ShadowToast.getTextOfLatestToast());
        // The swapped order is accepted and listed as 5 - 128.
        enter(h, R.id.first, "5", R.id.second, "128", R.id.amount, "10");
        assertEquals(List.of("5 - 128"), h.betNumbers);

        // games starts fullsangam without open_av: its thank-you still returns to games with the open session.
        g.findViewById(R.id.full_sangam).performClick();
        fullsangam s = Robolectric.buildActivity(fullsangam.class, shadowOf(g).getNextStartedActivity()).setup().get();
        // The full sangam board checks the amount range only after both panas are entered.
        enter(s, R.id.first, "128", R.id.second, "100", R.id.amount, "5");
        assertEquals("Enter amount between 10 - 10000", s.amountInput.getError().toString());
        enter(s, R.id.first, "128", R.id.second, "100", R.id.amount, "10");
        assertEquals(List.of("128 - 100"), s.betNumbers);
        // A single sangam bid of 10 gives a total of 10.
        assertEquals("10", s.totalAmountView.getText().toString());
        placeBids(s);
        confirm(s);
        // confirm only peeked at the thankyou intent, so it is still queued here.
        thankyou t = Robolectric.buildActivity(thankyou.class, shadowOf(s).getNextStartedActivity()).setup().get();
        t.findViewById(R.id.submit).performClick();
        assertEquals("1", shadowOf(t).getNextStartedActivity().getStringExtra("is_open"));
    }

    @Test
    public void halfSangamFamilyAddsTheFamilyOfThePanaAndConfirms() {
        TestSupport.signedIn(1000);
        HalfSangamFamily h = board(HalfSangamFamily.class, "sangam", "1", "128");
        enter(h, R.id.first, "128", R.id.second, "100", R.id.amount, "10");
        // The second field's pana 100 is expanded to its family of six, and each member is paired
        // with the first pana 128.
        assertEquals(List.of("128 - 100", "128 - 150", "128 - 155", "128 - 556", "128 - 560", "128 - 600"), h.selectednumbers);
        // Six pairs at 10 give 60.
        assertEquals("60", text(placeSangam(h), R.id.total_amount));
        // Selecting the second type posts onItemSelected to the main looper, so the looper is
        // idled before the title is read.
        h.type.setSelection(1);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("Open Pana Family", h.firstTitle.getText().toString());
        // 999 is refused as the second pana, and the six bids added earlier stay untouched.
        enter(h, R.id.first, "100", R.id.second, "999", R.id.amount, "10");
        assertEquals("Enter Valid Number", h.second.getError().toString());
        assertEquals(6, h.selectednumbers.size());
        // In this mode the first pana 137 is expanded to its family of eight and paired with 128.
        // That family holds 128 itself.
        enter(h, R.id.first, "137", R.id.second, "128", R.id.amount, "10");
        assertEquals(List.of("123 - 128", "128 - 128", "137 - 128", "178 - 128", "236 - 128", "268 - 128", "367 - 128", "678 - 128"), h.selectednumbers);
    }

    /**
     * The half sangam family board opens its dialog from submit instead of place_bets.
     */
    private static AlertDialog placeSangam(HalfSangamFamily h) {
        h.findViewById(R.id.submit).performClick();
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    @Test
    public void bettingConfirmsThroughItsListenerAndPlacesTheBids() {
        StandInServer.User u = TestSupport.signedIn(1000);
        betting b = board(betting.class, "single", "1", "5");
        // 7 is not in the allowed list, which holds only 5.
        enter(b, R.id.number, "7", R.id.amount, "10");
        assertEquals("Enter valid number", b.numberInput.getError().toString());
        enter(b, R.id.number, "5", R.id.amount, "50");
        placeBids(b);
        assertEquals("5", confirm(b).get("number"));
        // One bid of 50 leaves 950.
        assertEquals(950, u.wallet);
    }

    @Test
    public void mainBulkAddsOneNumberOrTheWholeListAndSendsTheTiming() {
        TestSupport.signedIn(1000);
        main_bulk m = board(main_bulk.class, "single", "0", "1", "2", "3");
        // In single mode the typed number 2 is added once at 10.
        enter(m, R.id.number, "2", R.id.amount, "10");
        // Choosing mode_all hides the number input, because the whole list is used.
        m.findViewById(R.id.mode_all).performClick();
        assertEquals(View.GONE, m.numberInput.getVisibility());
        enter(m, R.id.amount, "20");
        // The whole list is appended after the earlier single bid, so 2 appears twice.
        assertEquals(List.of("2", "1", "2", "3"), m.numbers);
        // One bid at 10 plus three at 20 gives 70.
        assertEquals("70", m.totalAmountView.getText().toString());
        placeBids(m);
        // The timing extra from the intent reaches the server with the bid.
        assertEquals("10:00 AM", confirm(m).get("timing"));
        // A starline bid's Continue goes home, not to a games screen for the slot's market.
        thankyou t = Robolectric.buildActivity(thankyou.class, shadowOf(m).getNextStartedActivity()).setup().get();
        t.findViewById(R.id.submit).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(t).getNextStartedActivity().getComponent().getClassName());
    }
}
