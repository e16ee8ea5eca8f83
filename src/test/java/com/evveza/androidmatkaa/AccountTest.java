/*
 * Robolectric tests of the account screens, entered from the login screen, against the server that
 * TestSupport provides. Each test makes its own user through user(), clicks through the real
 * views, and waits on the main looper with TestSupport.idleUntil until a reply opens a screen or
 * shows a toast. Checks then read the shared preferences the screens wrote, such as session, name,
 * min_bet, is_admin and mpin. follow() and next() consume each started intent, so every check sees
 * only the screen opened after the previous one.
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
import android.os.Looper;
import android.provider.Settings;

import com.anytime777.online.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import standin.BetApi;
import standin.ChatApi;
import standin.StandInServer;

/** The account screens, from the login screen, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    /**
     * It is incremented before each use, so the users made in one run get different mobiles. The
     * first call gives "81030" + "00001" = "8103000001".
     */
    private static int numbers;

    private static StandInServer.User user() {
        // The server's user is created with a unique mobile, the username "acct" plus the count,
        // and the password "pass123".
        return TestSupport.server().addUser("81030" + String.format("%05d", ++numbers), "acct" + numbers, "pass123");
    }

    private static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("cuevasoft", Context.MODE_PRIVATE);
    }

    private static <T extends Activity> T open(Class<T> type, Intent intent) {
        // setup() takes the activity through create, start and resume, so its views and listeners
        // are ready for clicks.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static void click(Activity a, int id) {
        a.findViewById(id).performClick();
    }

    /** Waits until the activity opens its next screen, and returns that screen's intent. */
    private static Intent next(Activity a) {
        // The peek leaves the intent queued; the get below removes it, so the next call waits for
        // a later screen.
        TestSupport.idleUntil(() -> shadowOf(a).peekNextStartedActivity() != null);
        return shadowOf(a).getNextStartedActivity();
    }

    /** Clicks the view, checks the screen that it opens, and opens that screen as it was started. */
    private static <T extends Activity> T follow(Activity a, int id, Class<T> type) {
        click(a, id);
        Intent next = next(a);
        assertEquals(type.getName(), next.getComponent().getClassName());
        return open(type, next);
    }

    /** Waits for the toast a reply shows, and checks that no screen opened. */
    private static void refused(Activity a, String toast) {
        TestSupport.idleUntil(() -> toast.equals(ShadowToast.getTextOfLatestToast()));
        // Re-checked after the wait, so a timeout that returned without the toast still fails
        // here.
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
        // A refused reply must not also start a screen.
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    private static void otpSent() {
        // String.valueOf turns a missing toast into "null", so startsWith never sees null before
        // the first toast.
        TestSupport.idleUntil(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("OTP sent"));
    }

    @Test
    public void loginWithMobileStoresSessionAndOpensMpin() {
        // a real device has an ANDROID_ID, which the login sends as "deviceid"; Robolectric has none
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3");
        StandInServer.User u = user();
        // Listed as an admin, so the login reply should lead to is_admin being stored as 1.
        ChatApi.admins.add(u.mobile);
        login screen = open(login.class, null);
        click(screen, R.id.help);
        // The help link's intent is consumed here, so the follow below finds SetMPin rather than
        // this one.
        assertEquals(Intent.ACTION_VIEW, shadowOf(screen).getNextStartedActivity().getAction());
        click(screen, R.id.submit);
        // Empty fields are checked in order: mobile first, and the password only once a mobile is
        // typed.
        assertEquals("Enter mobile number", screen.mobileInput.getError().toString());
        screen.mobileInput.setText(u.mobile);
        click(screen, R.id.submit);
        assertEquals("Enter password", screen.passwordInput.getError().toString());

        screen.passwordInput.setText("wrong");
        click(screen, R.id.submit);
        refused(screen, "Invalid mobile number or password");
        screen.passwordInput.setText("pass123");
        follow(screen, R.id.submit, SetMPin.class);
        assertEquals(u.session, prefs().getString("session", null));
        assertEquals(u.name, prefs().getString("name", null));
        assertEquals(String.valueOf(BetApi.minBet), prefs().getString("min_bet", null));
        assertEquals(1, prefs().getInt("is_admin", 0)); // ChatAdapter mirrors an admin's bubbles
    }

    @Test
    public void failedLoginHidesLoaderAndShowsConnectionToast() {
        // without an ANDROID_ID for its "deviceid" field, Volley can't build the request and fails it
        login screen = open(login.class, null);
        screen.mobileInput.setText("8100000000");
        screen.passwordInput.setText("pass123");
        click(screen, R.id.submit);
        // The loader is up before the failed request returns and must be gone after the toast.
        assertTrue(screen.loadingDialog.dialog.isShowing());
        refused(screen, "Check your internet connection");
        assertFalse(screen.loadingDialog.dialog.isShowing());
    }

    @Test
    public void loginWithUsername() {
        StandInServer.User u = user();
        LoginUsername screen = follow(open(login.class, null), R.id.username_login, LoginUsername.class);
        click(screen, R.id.submit);
        assertEquals("Enter username", screen.usernameInput.getError().toString());
        screen.usernameInput.setText("nobody");
        click(screen, R.id.submit);
        refused(screen, "Invalid username");
        screen.usernameInput.setText(u.username);
        follow(screen, R.id.submit, SetMPin.class);
        assertEquals(u.session, prefs().getString("session", null));
    }

    @Test
    public void registerVerifyOtpAndSetMpin() {
        StandInServer server = TestSupport.server();
        signup form = follow(open(login.class, null), R.id.signup, signup.class);
        // A five-digit number fails the mobile check before the name is looked at.
        form.phone.setText("12345");
        click(form, R.id.submit);
        assertEquals("Enter valid mobile number", form.phone.getError().toString());
        // The "81031" prefix keeps signup mobiles apart from those made by user().
        String mobile = "81031" + String.format("%05d", ++numbers);
        form.phone.setText(mobile);
        click(form, R.id.submit);
        assertEquals("Enter name", form.name.getError().toString());
        form.name.setText("Ravi");
        form.password.setText("pw1234");

        OTPVerification otp = follow(form, R.id.submit, OTPVerification.class);
        otpSent();
        // The code is read from the server once the OTP-sent toast has appeared.
        String code = server.users.get(mobile).otp;
        otp.resendOtp.performClick();
        // An immediate resend is refused with a toast and sends nothing.
        assertEquals("Wait before resend", ShadowToast.getTextOfLatestToast());
        otp.otp.setText("12");
        click(otp, R.id.submit);
        assertEquals("Enter OTP", ShadowToast.getTextOfLatestToast());
        // The chosen code always differs from the real one: "1111" when it is "0000", otherwise
        // "0000".
        otp.otp.setText(code.equals("0000") ? "1111" : "0000");
        click(otp, R.id.submit);
        refused(otp, "Invalid OTP");

        // Advancing the looper 30 seconds lets the resend wait pass. The toast reset makes otpSent
        // wait for the new toast, not the earlier one.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        ShadowToast.reset();
        otp.resendOtp.performClick();
        otpSent();
        // The code is read again because the resend may have changed it.
        otp.otp.setText(server.users.get(mobile).otp);
        SetMPin pin = follow(otp, R.id.submit, SetMPin.class);
        assertEquals(server.users.get(mobile).session, prefs().getString("session", null));

        pin.mPin.setText("12");
        click(pin, R.id.submit);
        // A two-digit MPIN opens nothing.
        assertNull(shadowOf(pin).getNextStartedActivity());
        pin.mPin.setText("4321");
        click(pin, R.id.submit);
        Intent home = shadowOf(pin).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        assertTrue(home.hasExtra("new_account"));
        assertEquals("4321", prefs().getString("mpin", null));
    }

    @Test
    public void recoverAccountChecksOtpAndMpin() {
        StandInServer.User u = user();
        ForgotPassword forgot = follow(open(login.class, null), R.id.forgot, ForgotPassword.class);
        ReoverAccount screen = follow(forgot, R.id.recover, ReoverAccount.class);
        screen.mobile.setText(u.mobile);
        click(screen, R.id.send_otp);
        TestSupport.idleUntil(() -> screen.otp != null);
        // The screen keeps the code from the send-OTP reply, and it must match the server's.
        assertEquals(u.otp, screen.otp);

        screen.otpInput.setText(u.otp.equals("0000") ? "1111" : "0000");
        click(screen, R.id.submit);
        // This is checked without waiting, so the wrong code is rejected against the kept code
        // with no request.
        assertEquals("Invalid OTP", ShadowToast.getTextOfLatestToast());
        screen.otpInput.setText(u.otp);
        screen.mpinInput.setText("12");
        click(screen, R.id.submit);
        assertEquals("Enter 4 digit MPIN", screen.mpinInput.getError().toString());
        screen.mpinInput.setText("9876");
        click(screen, R.id.submit);
        // Only the valid OTP and a four-digit MPIN reach home; the session and MPIN are then
        // stored.
        assertEquals(MainActivity.class.getName(), next(screen).getComponent().getClassName());
        assertEquals(u.session, prefs().getString("session", null));
        assertEquals("9876", prefs().getString("mpin", null));
    }

    @Test
    public void lockScreenLinksAndPermissionRequest() {
        LockScreenReset lock = open(LockScreenReset.class, null);
        click(lock, R.id.my_bids);
        assertEquals(my_bids.class.getName(), next(lock).getComponent().getClassName());
        click(lock, R.id.funds);
        assertEquals(funds.class.getName(), next(lock).getComponent().getClassName());

        PermissionScreen permission = open(PermissionScreen.class, null);
        click(permission, R.id.allow);
        // The allow button asks only for the notification permission.
        assertEquals("android.permission.POST_NOTIFICATIONS", shadowOf(permission).getLastRequestedPermission().requestedPermissions[0]);
    }
}
