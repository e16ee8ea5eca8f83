/*
 * Builds the content screens with Robolectric, lets them load from the server, then checks what
 * they show and what they store. Error handling is tested two ways. ActionDispatcher and
 * MultiCallback are fed a non-JSON body directly, and the server's lock is held so that requests
 * time out. SubmitIdea and earn reject empty input before sending anything, and accepted input is
 * checked on the server side in HomeApi.ideas and HomeApi.referrals. The last test follows the
 * navigation links on the home, settings, rates and profile screens.
 */
package com.evveza.androidmatkaa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.anytime777.online.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import app.listeners.ActionDispatcher;
import app.matka.messaging.MultiCallback;
import standin.HomeApi;
import standin.StandInServer;

/** The screens that show server content, the idea and referral forms, and the settings and rates links. */
@RunWith(RobolectricTestRunner.class)
public class InfoScreensTest {

    @Test
    public void resultHistoryShowsTheResultsOfItsType() {
        TestSupport.signedIn(0);
        // The "type" extra picks which results load; the jackpot list has one row, ending in "57".
        ResultHistory screen = Robolectric.buildActivity(ResultHistory.class, new Intent().putExtra("type", "jackpot")).setup().get();
        ListView list = screen.list;
        TestSupport.idleUntil(() -> list.getAdapter() != null);
        assertEquals(1, list.getAdapter().getCount());
        assertTrue(list.getAdapter().getItem(0).toString().endsWith("57"));
    }

    @Test
    public void notificationsAreListedAndTheLastIdStored() {
        TestSupport.signedIn(0);
        Notifications screen = Robolectric.buildActivity(Notifications.class).setup().get();
        TestSupport.idleUntil(() -> screen.recyclerView.getAdapter() != null);
        assertEquals(2, screen.recyclerView.getAdapter().getItemCount());
        // After listing, the screen stores the newest notification id, "2", under
        // "new_notification" in the "cuevasoft" preferences.
        assertEquals("2", screen.getSharedPreferences("cuevasoft", 0).getString("new_notification", null));
    }

    @Test
    public void noticeHowToPlayVideosRatesAndEarnShowTheServerContent() {
        StandInServer.User user = TestSupport.signedIn(0);
        notice board = Robolectric.buildActivity(notice.class).setup().get();
        howot howTo = Robolectric.buildActivity(howot.class).setup().get();
        Videos videos = Robolectric.buildActivity(Videos.class).setup().get();
        rate rates = Robolectric.buildActivity(rate.class).setup().get();
        earn earnPage = Robolectric.buildActivity(earn.class).setup().get();
        // All five screens load at once, and the test waits until every one has content. howot and
        // Videos put HTML into a WebView, read back here through the shadow's last
        // loadDataWithBaseURL call.
        TestSupport.idleUntil(() -> board.textView.length() > 0 && earnPage.textView.length() > 0 && rates.rates.length() > 0
                && shadowOf(howTo.webView).getLastLoadDataWithBaseURL() != null && shadowOf(videos.webView).getLastLoadDataWithBaseURL() != null);
        assertTrue(board.textView.getText().toString().contains("Withdrawals are paid"));
        assertTrue(shadowOf(howTo.webView).getLastLoadDataWithBaseURL().data.contains("How to play"));
        assertTrue(shadowOf(videos.webView).getLastLoadDataWithBaseURL().data.contains("Videos"));
        assertTrue(rates.rates.getText().toString().contains("Single: 10 ka 95"));
        // The referral code shown is "AT" followed by the user's mobile.
        assertTrue(earnPage.textView.getText().toString().contains("AT" + user.mobile));
    }

    @Test
    public void aReplyThatIsNotJsonHidesTheLoaderAndShowsNoContent() {
        TestSupport.signedIn(0);
        Videos videos = Robolectric.buildActivity(Videos.class).setup().get();
        Notifications notifications = Robolectric.buildActivity(Notifications.class).setup().get();
        // The callbacks are invoked directly with a body that cannot parse as JSON. The screens
        // must still hide the loader and leave an empty list rather than fail.
        new ActionDispatcher(10, videos).onResponse("<html>Bad gateway</html>");
        new MultiCallback(0, notifications).onResponse("<html>Bad gateway</html>");
        assertFalse(videos.progressDialog.dialog.isShowing());
        assertEquals(0, notifications.recyclerView.getAdapter().getItemCount());
    }

    @Test
    public void ideaIsSentUnlessEmpty() {
        StandInServer.User user = TestSupport.signedIn(0);
        SubmitIdea screen = Robolectric.buildActivity(SubmitIdea.class).setup().get();
        screen.findViewById(R.id.submit).performClick();
        assertEquals("Enter idea", screen.ideaInput.getError());
        // An empty idea only sets the field error; no loading dialog is created, so no request is
        // sent.
        assertNull(screen.loadingDialog);

        screen.ideaInput.setText("More markets");
        screen.findViewById(R.id.submit).performClick();
        TestSupport.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Thank you, your idea has been sent", ShadowToast.getTextOfLatestToast());
        // List.of checks that exactly one idea was recorded for this user.
        assertEquals(List.of("More markets"), HomeApi.ideas.get(user.mobile));
    }

    @Test
    public void referralCodeIsAppliedUnlessEmpty() {
        StandInServer.User friend = TestSupport.signedIn(0);
        // The second sign-in becomes the current user, so the first user's code is applied to the
        // second.
        StandInServer.User user = TestSupport.signedIn(0);
        earn screen = Robolectric.buildActivity(earn.class).setup().get();
        screen.findViewById(R.id.submit).performClick();
        assertEquals("Enter valid referral code", screen.referral.getError());

        screen.referral.setText("AT" + friend.mobile);
        screen.findViewById(R.id.submit).performClick();
        TestSupport.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Referral code applied", ShadowToast.getTextOfLatestToast());
        // The applied code is stored under the applying user's mobile.
        assertEquals("AT" + friend.mobile, HomeApi.referrals.get(user.mobile));
    }

    @Test
    public void failedLoadsAndSendsHideTheirLoadersAndShowTheConnectionToast() {
        StandInServer server = TestSupport.server();
        // While the test holds the server's lock it answers nothing, so the loads time out; with no
        // session stored the idea and the referral code can't be sent at all.
        synchronized (server) {
            ResultHistory history = Robolectric.buildActivity(ResultHistory.class, new Intent().putExtra("type", "main")).setup().get();
            Notifications notifications = Robolectric.buildActivity(Notifications.class).setup().get();
            notice board = Robolectric.buildActivity(notice.class).setup().get();
            howot howTo = Robolectric.buildActivity(howot.class).setup().get();
            Videos videos = Robolectric.buildActivity(Videos.class).setup().get();
            earn earnPage = Robolectric.buildActivity(earn.class).setup().get();
            earnPage.referral.setText("AT8100000000");
            earnPage.findViewById(R.id.submit).performClick();
            SubmitIdea idea = Robolectric.buildActivity(SubmitIdea.class).setup().get();
            idea.ideaInput.setText("More markets");
            idea.findViewById(R.id.submit).performClick();
            // Eight loaders in all, since earn has two: one for loading the page and one for
            // submitting.
            List<Dialog> loaders = List.of(history.loadingDialog.dialog, notifications.loadingDialog.dialog, board.loadingDialog.dialog,
                    howTo.progressDialog.dialog, videos.progressDialog.dialog, earnPage.progressDialog.dialog,
                    earnPage.loadingDialog.dialog, idea.loadingDialog.dialog);
            // The test waits inside the lock so that timeouts, not replies, close the loaders.
            TestSupport.idleUntil(() -> loaders.stream().noneMatch(Dialog::isShowing));
            assertTrue(loaders.stream().noneMatch(Dialog::isShowing));
        }
        // One toast is counted per loader; showedToast checks the connection message is among
        // them.
        assertEquals(8, ShadowToast.shownToastCount());
        assertTrue(ShadowToast.showedToast("Check your internet connection"));
    }

    @Test
    public void homeSettingsRatesAndProfileLinksOpenTheirScreensAndTheResultSwitchTurnsOff() {
        StandInServer.User user = TestSupport.signedIn(0);
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        home.findViewById(R.id.chart_menu).performClick();
        assertEquals(chart_menu.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        home.findViewById(R.id.notification_switch).performClick();
        // The switch's change is saved only after the server answers, so the test waits for the
        // "result" key, which ends as "0".
        TestSupport.idleUntil(() -> home.prefs.contains("result"));
        assertEquals("0", home.prefs.getString("result", null));
        Settings settings = Robolectric.buildActivity(Settings.class).setup().get();
        rate rates = Robolectric.buildActivity(rate.class).setup().get();
        // Each entry gives the screen, the button id and the activity class that click should
        // start.
        Object[][] links = {{settings, R.id.my_bids, my_bids.class}, {settings, R.id.funds, funds.class},
                {rates, R.id.passbook, passbook.class}, {rates, R.id.funds, funds.class}, {rates, R.id.my_bids, my_bids.class}};
        for (Object[] link : links) {
            Activity screen = (Activity) link[0];
            screen.findViewById((Integer) link[1]).performClick();
            assertEquals(((Class<?>) link[2]).getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        }
        // These links also finish the screen they were clicked on.
        assertTrue(settings.isFinishing() && rates.isFinishing());
        settings.findViewById(R.id.website).performClick();
        // The website and rate_app buttons hand off through ACTION_VIEW intents instead of opening
        // an activity of this app.
        assertEquals(Intent.ACTION_VIEW, shadowOf(settings).getNextStartedActivity().getAction());
        rates.findViewById(R.id.rate_app).performClick();
        assertEquals(Intent.ACTION_VIEW, shadowOf(rates).getNextStartedActivity().getAction());
        profile me = Robolectric.buildActivity(profile.class).setup().get();
        // The profile shows the signed-in user's mobile.
        assertEquals(user.mobile, ((TextView) me.findViewById(R.id.mobile)).getText().toString());
    }
}
