package com.evveza.androidmatkaa;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import org.robolectric.RuntimeEnvironment;
import java.util.function.BooleanSupplier;
import standin.StandInServer;

/** Shared by the tests: the stand-in server of this JVM, a signed-in user, and waiting for Volley. */
public final class TestSupport {
    /**
     * Counts the accounts made in this JVM, so each mobile is unique: the first is "9000000001".
     */
    private static int users;

    private TestSupport() {
    }

    public static StandInServer server() {
        try {
            // Checked failures become AssertionError, so tests need no throws clause.
            return StandInServer.start();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** A new account on the server whose session the app has stored, as after a login. */
    public static StandInServer.User signedIn(long wallet) {
        StandInServer.User u = server().addUser("90000" + String.format("%05d", ++users), "Tester", "secret1");
        u.wallet = wallet;
        // Stores the same keys a login stores, with the wallet as a string.
        RuntimeEnvironment.getApplication().getSharedPreferences("cuevasoft", Context.MODE_PRIVATE).edit()
                .putString("session", u.session).putString("mobile", u.mobile).putString("name", u.name)
                .putString("login", "true").putString("wallet", String.valueOf(wallet)).apply();
        return u;
    }

    /** Runs the main looper until the condition holds (Volley answers on it), for at most twenty seconds. */
    public static void idleUntil(BooleanSupplier condition) {
        // 800 rounds of 25 ms bound the wait at twenty seconds. On timeout it returns quietly, and
        // the caller's assertion reports the failure.
        for (int i = 0; i < 800 && !condition.getAsBoolean(); i++) {
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
        // One more idle runs whatever the last callback posted.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
