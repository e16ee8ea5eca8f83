/*
 * Tests the MainActivity market list, GameSelection, games and chart_menu against markets added
 * through HomeApi. loadedHome fixes HomeApi's clock at noon UTC, which sets each market's status.
 * The countdown, however, runs on the device clock, so its expected value is computed here the
 * same way. row() binds a fresh view holder through MarketAdapter, so any market can be read
 * without a layout. The final test keeps the server silent by holding its lock, which exercises
 * the error path.
 */
package com.evveza.androidmatkaa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.iwgang.countdownview.CountdownView;

import com.anytime777.online.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Clock;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.util.ArrayList;

import app.ui.BetUtils;
import app.ui.MarketAdapter;
import standin.HomeApi;

/** The home market list, game selection and the game chooser, and the chart menu. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    /**
     * Never reset, so market names stay unique over the whole run; the chart URL test relies on
     * it.
     */
    private static int markets;

    /** Adds a market with these times to the server; its name is unique to the test run. */
    private static String market(String open, String close, boolean holiday) {
        // Pre-increment, so the first market is "TEST 1"; the holiday flag is set on the object
        // addMarket returns.
        String name = "TEST " + ++markets;
        HomeApi.addMarket(name, open, close).holiday = holiday;
        return name;
    }

    /** The home screen with the markets loaded, the server's clock fixed at noon. */
    private static RecyclerView loadedHome() {
        // With the clock at 12:00 UTC, a market opening at 01:00 PM is still open, one from 11:00
        // AM to 11:59 PM is running for close, and one from 10 to 11 AM is closed, whenever the
        // test runs.
        HomeApi.clock = Clock.fixed(Instant.parse("2024-01-01T12:00:00Z"), ZoneOffset.UTC);
        TestSupport.signedIn(100);
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestSupport.idleUntil(() -> home.recyclerView.getAdapter() != null);
        return home.recyclerView;
    }

    /** The market's row, bound by the list's adapter. */
    private static View row(RecyclerView list, String name) {
        MarketAdapter adapter = (MarketAdapter) list.getAdapter();
        // View type 0 is created and bound at the market's position in adapter.names, so the row
        // is bound with no layout pass.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, 0);
        adapter.bindViewHolder(holder, adapter.names.indexOf(name));
        return holder.itemView;
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void marketStatesAndClosedTimings() {
        String open = market("01:00 PM", "02:00 PM", false), running = market("11:00 AM", "11:59 PM", false);
        String closed = market("10:00 AM", "11:00 AM", false), holiday = market("10:00 AM", "11:00 AM", true);
        RecyclerView list = loadedHome();
        assertEquals("Market is open", text(row(list, open), R.id.status));
        assertEquals("Running for close", text(row(list, running), R.id.status));
        assertEquals("Market close for today", text(row(list, closed), R.id.status));
        assertEquals("Closed due Holiday", text(row(list, holiday), R.id.status));
        // A holiday row hides its play button.
        assertEquals(View.GONE, row(list, holiday).findViewById(R.id.play_game).getVisibility());
        // a playable row counts down, on the device's clock, to today's close time (none is left in a day's last minute)
        CountdownView timer = row(list, running).findViewById(R.id.timer);
        // Runs pending main-thread tasks so the timer has started before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        long close = LocalDate.now().atTime(23, 59).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
        // max(0, ...) covers a run in the day's last minute, when 23:59 has passed and nothing
        // remains; the 2000 ms tolerance absorbs the time between the two clock reads.
        assertEquals(Math.max(0, close - System.currentTimeMillis()), timer.getRemainTime(), 2000);

        // The closed row's button opens a timings dialog with the market's name and open time.
        row(list, closed).findViewById(R.id.close_game).performClick();
        AlertDialog timings = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(closed, text(timings.getWindow().getDecorView(), R.id.market_name));
        assertEquals("10:00 AM", text(timings.getWindow().getDecorView(), R.id.open_result));
    }

    @Test
    public void playableRowOpensGameSelectionThenGamesAndChart() {
        String running = market("11:00 AM", "01:00 PM", false);
        RecyclerView list = loadedHome();
        MainActivity home = (MainActivity) list.getContext();
        row(list, running).findViewById(R.id.play_game).performClick();
        Intent selection = shadowOf(home).getNextStartedActivity();
        assertEquals(GameSelection.class.getName(), selection.getComponent().getClassName());
        // At noon a market from 11 AM to 1 PM has passed its open time but not its close time,
        // hence is_open "0" and is_close "1".
        assertEquals("0", selection.getStringExtra("is_open"));
        assertEquals("1", selection.getStringExtra("is_close"));

        GameSelection gameSelection = Robolectric.buildActivity(GameSelection.class, selection).setup().get();
        gameSelection.findViewById(R.id.play).performClick();
        Intent games = shadowOf(gameSelection).getNextStartedActivity();
        assertEquals(games.class.getName(), games.getComponent().getClassName());
        assertEquals(running, games.getStringExtra("market"));

        row(list, running).findViewById(R.id.chart).performClick();
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.panel).performClick();
        // The space in the name is form-encoded as '+'. This test's market was added last, so with
        // the fifth market the path is "/chart/panel/TEST+5".
        assertEquals(BetUtils.BASE_URL + "/chart/panel/TEST+" + markets, shadowOf(home).getNextStartedActivity().getStringExtra("href"));
    }

    @Test
    public void gamesOpenTheirBoardsOnlyWhileTheirSessionIsOpen() {
        Intent intent = new Intent().putExtra("market", "KALYAN").putExtra("is_open", "0").putExtra("is_close", "1")
                .putExtra("open_time", "03:45 PM").putExtra("close_time", "05:45 PM");
        games screen = Robolectric.buildActivity(games.class, intent).setup().get();

        screen.findViewById(R.id.single_patti).performClick();
        Intent board = shadowOf(screen).getNextStartedActivity();
        assertEquals(single_panna_bulk.class.getName(), board.getComponent().getClassName());
        // The two boards receive lists of 120 and 100 entries respectively.
        assertEquals(120, ((ArrayList<?>) board.getSerializableExtra("list")).size());
        screen.findViewById(R.id.two_digit_panel).performClick();
        board = shadowOf(screen).getNextStartedActivity();
        assertEquals(group_jodi.class.getName(), board.getComponent().getClassName());
        assertEquals(100, ((ArrayList<?>) board.getSerializableExtra("list")).size());

        // Jodi and red bracket need the open session: the market-closed dialog shows its times instead.
        screen.findViewById(R.id.jodi).performClick();
        assertEquals("03:45 PM", text(ShadowAlertDialog.getLatestAlertDialog().getWindow().getDecorView(), R.id.open_result));
        screen.findViewById(R.id.red_bracket).performClick();
        assertEquals("05:45 PM", text(ShadowAlertDialog.getLatestAlertDialog().getWindow().getDecorView(), R.id.close_bid));
        // Neither of these clicks started an activity.
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void chartMenuListsChartsAndOpensOne() {
        TestSupport.signedIn(0);
        chart_menu menu = Robolectric.buildActivity(chart_menu.class).setup().get();
        ListView list = menu.list;
        TestSupport.idleUntil(() -> list.getAdapter() != null);
        assertEquals("KALYAN Jodi Chart", list.getAdapter().getItem(0));
        list.performItemClick(null, 0, 0);
        // The chart's URL is passed under "href", built from BetUtils.BASE_URL.
        assertEquals(BetUtils.BASE_URL + "/chart/jodi/KALYAN", shadowOf(menu).getNextStartedActivity().getStringExtra("href"));
    }

    @Test
    public void failedChartMenuRequestHidesTheLoaderAndShowsTheConnectionToast() {
        // While the test holds the server's lock it answers nothing, so the request times out.
        chart_menu menu;
        synchronized (TestSupport.server()) {
            menu = Robolectric.buildActivity(chart_menu.class).setup().get();
            // The wait stays inside the lock, so no late reply can arrive before the timeout
            // toast.
            TestSupport.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        }
        assertEquals("Check your internet connection", ShadowToast.getTextOfLatestToast());
        // The error path also dismisses the loading dialog.
        assertFalse(menu.loadingDialog.dialog.isShowing());
    }
}
