package com.evveza.androidmatkaa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;

import com.anytime777.online.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import standin.HomeApi;
import standin.StandInServer;

/** The screens that show server content, the idea and referral forms, and the settings and rates links. */
@RunWith(RobolectricTestRunner.class)
public class InfoScreensTest {

    @Test
    public void resultHistoryShowsTheResultsOfItsType() {
        TestSupport.signedIn(0);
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
        TestSupport.idleUntil(() -> board.textView.length() > 0 && earnPage.textView.length() > 0 && rates.rates.length() > 0
                && shadowOf(howTo.webView).getLastLoadDataWithBaseURL() != null && shadowOf(videos.webView).getLastLoadDataWithBaseURL() != null);
        assertTrue(board.textView.getText().toString().contains("Withdrawals are paid"));
        assertTrue(shadowOf(howTo.webView).getLastLoadDataWithBaseURL().data.contains("How to play"));
        assertTrue(shadowOf(videos.webView).getLastLoadDataWithBaseURL().data.contains("Videos"));
        assertTrue(rates.rates.getText().toString().contains("Single: 10 ka 95"));
        assertTrue(earnPage.textView.getText().toString().contains("AT" + user.mobile));
    }

    @Test
    public void ideaIsSentUnlessEmpty() {
        StandInServer.User user = TestSupport.signedIn(0);
        SubmitIdea screen = Robolectric.buildActivity(SubmitIdea.class).setup().get();
        screen.findViewById(R.id.submit).performClick();
        assertEquals("Enter idea", screen.ideaInput.getError());
        assertNull(screen.loadingDialog);

        screen.ideaInput.setText("More markets");
        screen.findViewById(R.id.submit).performClick();
        TestSupport.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Thank you, your idea has been sent", ShadowToast.getTextOfLatestToast());
        assertEquals(List.of("More markets"), HomeApi.ideas.get(user.mobile));
    }

    @Test
    public void referralCodeIsAppliedUnlessEmpty() {
        StandInServer.User friend = TestSupport.signedIn(0);
        StandInServer.User user = TestSupport.signedIn(0);
        earn screen = Robolectric.buildActivity(earn.class).setup().get();
        screen.findViewById(R.id.submit).performClick();
        assertEquals("Enter valid referral code", screen.referral.getError());

        screen.referral.setText("AT" + friend.mobile);
        screen.findViewById(R.id.submit).performClick();
        TestSupport.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Referral code applied", ShadowToast.getTextOfLatestToast());
        assertEquals("AT" + friend.mobile, HomeApi.referrals.get(user.mobile));
    }

    @Test
    public void homeSettingsAndRatesLinksOpenTheirScreensAndTheResultSwitchTurnsOff() {
        TestSupport.signedIn(0);
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        home.findViewById(R.id.chart_menu).performClick();
        assertEquals(chart_menu.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        home.findViewById(R.id.notification_switch).performClick();
        TestSupport.idleUntil(() -> home.prefs.contains("result"));
        assertEquals("0", home.prefs.getString("result", null));
        Settings settings = Robolectric.buildActivity(Settings.class).setup().get();
        settings.findViewById(R.id.funds).performClick();
        assertEquals(funds.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
        rate rates = Robolectric.buildActivity(rate.class).setup().get();
        rates.findViewById(R.id.passbook).performClick();
        assertEquals(passbook.class.getName(), shadowOf(rates).getNextStartedActivity().getComponent().getClassName());
        assertTrue(rates.isFinishing());
    }
}
