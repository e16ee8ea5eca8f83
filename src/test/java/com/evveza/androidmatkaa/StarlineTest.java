/*
 * Checks the starline timings screen, the starline games it opens and the Delhi jodi markets
 * against the StandInServer's StarlineApi. starline() seeds two slots, LocalTime.MIN and
 * LocalTime.MAX, so the first has already passed at any time of day. It then builds
 * starline_timings, waits for the games adapter that the server reply sets on the main looper, and
 * lays the list out so rows exist. Tests click rows and buttons and read each started intent with
 * next, which also asserts its target class. The notification switches are checked through the
 * cuevasoft preferences, polled with idleUntil until the new flag appears.
 */
package com.evveza.androidmatkaa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.anytime777.online.R;

import java.time.LocalTime;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.ui.StarlineTimingsResponseListener;
import standin.StarlineApi;

/** The starline and Delhi screens against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class StarlineTest {
    /**
     * These are the same preferences that TestSupport.signedIn writes the session into.
     */
    private static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("cuevasoft", Context.MODE_PRIVATE);
    }

    /** A slot that closed at midnight and one open until the day ends. */
    private static starline_timings starline() {
        // The wallet is 0 because these screens only need a stored session.
        TestSupport.signedIn(0);
        // slots is a static list, so it is cleared first, leaving exactly the two slots below.
        StarlineApi.slots.clear();
        StarlineApi.slots.add(LocalTime.MIN);
        StarlineApi.slots.add(LocalTime.MAX);
        starline_timings s = Robolectric.buildActivity(starline_timings.class).setup().get();
        // The adapter is set only once the timings reply is handled, so its presence marks the
        // load as done.
        TestSupport.idleUntil(() -> s.gamesList.getAdapter() != null);
        // Measuring and laying out makes the RecyclerView create its rows, so getChildAt works.
        s.gamesList.measure(0, 0);
        s.gamesList.layout(0, 0, 1000, 2000);
        return s;
    }

    /**
     * getNextStartedActivity removes the intent from the queue, so successive calls walk through
     * the starts in order.
     */
    private static Intent next(Activity a, Class<?> expected) {
        Intent intent = shadowOf(a).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    @Test
    public void starlineShowsRatesSlotsResultsAndTogglesNotifications() {
        // The starline flag is set before the screen starts, which is why the switch is checked
        // below.
        prefs().edit().putString("starline", "1").apply();
        starline_timings s = starline();
        assertEquals("1 : 10", s.singleRate.getText().toString());
        assertEquals("1 : 320", s.secondPanaRate.getText().toString());
        assertEquals("1 : 1000", s.triplePanaRate.getText().toString());
        // Two results are shown, one for each seeded slot.
        assertEquals(2, s.resultsList.getAdapter().getItemCount());
        View closed = s.gamesList.getChildAt(0);
        // The passed slot shows a result of three digits, a dash and one digit.
        assertTrue(((android.widget.TextView) closed.findViewById(R.id.result)).getText().toString().matches("\\d{3}-\\d"));
        assertEquals("Betting closed", ((android.widget.TextView) closed.findViewById(R.id.status)).getText().toString());

        s.findViewById(R.id.show_results).performClick();
        assertEquals(View.VISIBLE, s.result.getVisibility());
        s.findViewById(R.id.history).performClick();
        assertEquals("starline", next(s, ResultHistory.class).getStringExtra("type"));

        // A click flips the flag from 1 to 0, and a second click restores 1. Each change is polled
        // because it lands only after the looper runs.
        assertTrue(s.notificationSwitch.isChecked());
        s.findViewById(R.id.notifications).performClick();
        TestSupport.idleUntil(() -> "0".equals(prefs().getString("starline", "")));
        assertEquals("0", prefs().getString("starline", ""));
        s.findViewById(R.id.notifications).performClick();
        TestSupport.idleUntil(() -> "1".equals(prefs().getString("starline", "")));
        assertEquals("1", prefs().getString("starline", ""));
    }

    @Test
    public void openSlotOpensItsGamesAndClosedSlotRefuses() {
        starline_timings s = starline();
        // Row 0 is the midnight slot. Its time is formatted as 12:00 AM in the toast, and no
        // screen is started.
        s.gamesList.getChildAt(0).performClick();
        assertEquals("Betting is closed for 12:00 AM", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(s).getNextStartedActivity());

        s.gamesList.getChildAt(1).performClick();
        Intent slot = next(s, starline_games.class);
        assertEquals("Starline", slot.getStringExtra("market"));
        // LocalTime.MAX is shown to the minute as 11:59 PM.
        assertEquals("11:59 PM", slot.getStringExtra("timing"));

        starline_games games = Robolectric.buildActivity(starline_games.class, slot).setup().get();
        games.findViewById(R.id.single).performClick();
        Intent single = next(games, main_bulk.class);
        assertEquals("single", single.getStringExtra("game"));
        assertEquals("11:59 PM", single.getStringExtra("timing"));
        // The single game gets the ten single digits as its list.
        assertEquals(10, single.getStringArrayListExtra("list").size());
        games.findViewById(R.id.double_pana).performClick();
        ArrayList<String> panas = next(games, SpMotor.class).getStringArrayListExtra("list");
        // Double panas number 90: 100 and 559 are in, while 123, with three distinct digits, and
        // 555, with three equal ones, are out.
        assertEquals(90, panas.size());
        assertTrue(panas.contains("100") && panas.contains("559") && !panas.contains("123") && !panas.contains("555"));
    }

    @Test
    public void refusedStarlineRequestShowsTheServersMessage() {
        TestSupport.signedIn(0);
        // The session value expired makes the server refuse every request from this screen.
        prefs().edit().putString("session", "expired").apply();
        starline_timings s = Robolectric.buildActivity(starline_timings.class).setup().get();
        TestSupport.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Session expired, log in again", ShadowToast.getTextOfLatestToast());
        // On refusal the loader is dismissed and no games adapter is set.
        assertFalse(s.loadingDialog.dialog.isShowing());
        assertNull(s.gamesList.getAdapter());

        // a reply that is not JSON, such as an error page, shows nothing either
        new StarlineTimingsResponseListener(s).onResponse("<html>Bad gateway</html>");
        assertNull(s.gamesList.getAdapter());
    }

    @Test
    public void delhiMarketsOpenTheirGamesWhichOpenTheFourBoards() {
        TestSupport.signedIn(0);
        // The delhi flag starts at 0, so the first switch click below sets it to 1.
        prefs().edit().putString("delhi", "0").apply();
        DelhiJodiMarkets markets = Robolectric.buildActivity(DelhiJodiMarkets.class).setup().get();
        RecyclerView list = markets.marketList;
        TestSupport.idleUntil(() -> list.getAdapter() != null);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        // The first market row is Delhi Bazar, with its 03:00 PM timing passed on.
        list.getChildAt(0).performClick();
        Intent market = next(markets, DelhiGames.class);
        assertEquals("Delhi Bazar", market.getStringExtra("market"));
        assertEquals("03:00 PM", market.getStringExtra("timing"));
        markets.findViewById(R.id.history).performClick();
        assertEquals("jackpot", next(markets, ResultHistory.class).getStringExtra("type"));
        markets.notificationSwitch.performClick();
        TestSupport.idleUntil(() -> "1".equals(prefs().getString("delhi", "")));
        assertEquals("1", prefs().getString("delhi", ""));
        markets.notificationSwitch.performClick();
        TestSupport.idleUntil(() -> "0".equals(prefs().getString("delhi", "")));
        assertEquals("0", prefs().getString("delhi", ""));

        DelhiGames games = Robolectric.buildActivity(DelhiGames.class, market).setup().get();
        // The buttons and boards arrays are index-aligned, so button i must open board i.
        int[] buttons = {R.id.odd_even, R.id.jodi, R.id.red_bracket, R.id.group_jodi};
        Class<?>[] boards = {OddEven.class, digit_based_jodi.class, RedBracket.class, group_jodi.class};
        for (int i = 0; i < 4; i++) {
            games.findViewById(buttons[i]).performClick();
            Intent board = next(games, boards[i]);
            assertEquals("Delhi Bazar", board.getStringExtra("market"));
            ArrayList<String> jodis = board.getStringArrayListExtra("list");
            // Each board gets 100 jodis, and entry 7 being 07 shows they are zero-padded two-digit
            // strings.
            assertEquals(100, jodis.size());
            assertEquals("07", jodis.get(7));
        }
    }
}
