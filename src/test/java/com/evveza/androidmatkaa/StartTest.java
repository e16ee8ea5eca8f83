/*
 * Checks where the launcher leads and what logout leaves behind. start builds splash, idles the
 * main looper so its posted work runs, requires splash to be finishing, and returns the intent it
 * started. The topic flags delhi, all, result and starline in the cuevasoft preferences show how
 * far the topic chain ran. Without a session only delhi is written, and with one all four are set
 * to 1.
 */
package com.evveza.androidmatkaa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;

import com.anytime777.online.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** The start (splash → login or home) and the logout back to splash. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    private SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("cuevasoft", Context.MODE_PRIVATE);
    }

    /** Starts the launcher, prints the screen it reaches and returns that screen's intent. */
    private Intent start() {
        splash s = Robolectric.buildActivity(splash.class).setup().get();
        // The move on from splash is posted to the main looper, so nothing has started until it is
        // idled.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(s.isFinishing());
        Intent next = shadowOf(s).getNextStartedActivity();
        // The target is printed so a failing run shows where splash went.
        System.out.println("splash reached " + next.getComponent().getClassName());
        return next;
    }

    @Test
    public void withoutSessionOpensLogin() {
        Intent next = start();
        assertEquals(login.class.getName(), next.getComponent().getClassName());
        // Without a session, delhi is set, but all is never written.
        assertEquals("1", prefs().getString("delhi", null));
        assertNull(prefs().getString("all", null));
    }

    @Test
    public void withSessionRunsTopicChainAndOpensHome() {
        // Any stored session value is enough for splash to take the home path.
        prefs().edit().putString("session", "s-1").apply();
        Intent next = start();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        for (String topic : new String[] {"delhi", "all", "result", "starline"}) {
            // The topic name is passed as the assertion message, so a failure names the flag that
            // is missing.
            assertEquals(topic, "1", prefs().getString(topic, null));
        }
    }

    @Test
    public void logoutClearsPreferencesAndReturnsToSplash() {
        TestSupport.signedIn(100);
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        home.findViewById(R.id.logout).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Confirming logout dismisses the dialog and removes every preference, the session
        // included.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(prefs().getAll().isEmpty());
        assertEquals(splash.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }
}
