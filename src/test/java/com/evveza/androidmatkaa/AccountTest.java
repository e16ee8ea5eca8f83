package com.evveza.androidmatkaa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.provider.Settings;
import android.widget.EditText;

import com.android.volley.VolleyError;
import com.anytime777.online.R;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.matka.messaging.MultiCallback;
import app.ui.LoadingDialogHelper;
import standin.StandInServer;

/** The account jobs against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    private static int numbers;

    @Before
    public void device() {
        // a real device has an ANDROID_ID, which the logins send as "deviceid"; Robolectric has none
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3");
    }

    private static StandInServer.User user() {
        return TestSupport.server().addUser("81030" + String.format("%05d", ++numbers), "acct" + numbers, "pass123");
    }

    private static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("cuevasoft", Context.MODE_PRIVATE);
    }

    private static <T extends Activity> T open(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static void click(Activity a, int id) {
        a.findViewById(id).performClick();
    }

    private static void type(EditText field, String text) {
        field.setText(text);
    }

    private static Intent last;

    /** Waits until the activity opens its next screen; returns that screen's class name. */
    private static String next(Activity a) {
        TestSupport.idleUntil(() -> shadowOf(a).peekNextStartedActivity() != null);
        last = shadowOf(a).getNextStartedActivity();
        return last == null ? null : last.getComponent().getClassName();
    }

    /** Waits for the toast a reply shows, and checks that no screen opened. */
    private static void refused(Activity a, String toast) {
        TestSupport.idleUntil(() -> toast.equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    private static void otpSent() {
        TestSupport.idleUntil(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("OTP sent"));
    }

    @Test
    public void loginWithMobileStoresSessionAndOpensMpin() {
        StandInServer.User u = user();
        login screen = open(login.class, null);
        click(screen, R.id.submit);
        assertEquals("Enter mobile number", screen.mobileInput.getError().toString());
        type(screen.mobileInput, u.mobile);
        click(screen, R.id.submit);
        assertEquals("Enter password", screen.passwordInput.getError().toString());

        type(screen.passwordInput, "wrong");
        click(screen, R.id.submit);
        refused(screen, "Invalid mobile number or password");
        type(screen.passwordInput, "pass123");
        click(screen, R.id.submit);
        assertEquals(SetMPin.class.getName(), next(screen));
        assertEquals(u.session, prefs().getString("session", null));
        assertEquals(u.name, prefs().getString("name", null));
    }

    @Test
    public void failedLoginHidesLoaderAndShowsConnectionToast() {
        login screen = open(login.class, null);
        screen.loadingDialog = new LoadingDialogHelper(screen);
        screen.loadingDialog.show();
        new MultiCallback(26, screen).onErrorResponse(new VolleyError());
        assertFalse(screen.loadingDialog.dialog.isShowing());
        assertEquals("Check your internet connection", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void loginLinksOpenForgotPasswordHelpAndRecovery() {
        login screen = open(login.class, null);
        click(screen, R.id.forgot);
        assertEquals(ForgotPassword.class.getName(), next(screen));
        click(screen, R.id.help);
        assertEquals(Intent.ACTION_VIEW, shadowOf(screen).getNextStartedActivity().getAction());
        ForgotPassword forgot = open(ForgotPassword.class, null);
        click(forgot, R.id.recover);
        assertEquals(ReoverAccount.class.getName(), next(forgot));
    }

    @Test
    public void loginWithUsername() {
        StandInServer.User u = user();
        LoginUsername screen = open(LoginUsername.class, null);
        click(screen, R.id.submit);
        assertEquals("Enter username", screen.usernameInput.getError().toString());
        type(screen.usernameInput, u.username);
        type(screen.passwordInput, "nope");
        click(screen, R.id.submit);
        refused(screen, "Invalid username or password");
        type(screen.passwordInput, "pass123");
        click(screen, R.id.submit);
        assertEquals(SetMPin.class.getName(), next(screen));
        assertEquals(u.session, prefs().getString("session", null));
    }

    @Test
    public void registerVerifyOtpAndSetMpin() {
        StandInServer server = TestSupport.server();
        signup form = open(signup.class, null);
        type(form.phone, "12345");
        click(form, R.id.submit);
        assertEquals("Enter valid mobile number", form.phone.getError().toString());
        String mobile = "81031" + String.format("%05d", ++numbers);
        type(form.phone, mobile);
        click(form, R.id.submit);
        assertEquals("Enter name", form.name.getError().toString());
        type(form.name, "Ravi");
        type(form.password, "pw1234");
        click(form, R.id.submit);
        assertEquals(OTPVerification.class.getName(), next(form));

        OTPVerification otp = open(OTPVerification.class, last);
        otpSent();
        String code = server.users.get(mobile).otp;
        otp.resendOtp.performClick();
        assertEquals("Wait before resend", ShadowToast.getTextOfLatestToast());
        type(otp.otp, "12");
        click(otp, R.id.submit);
        assertEquals("Enter OTP", ShadowToast.getTextOfLatestToast());
        type(otp.otp, code.equals("0000") ? "1111" : "0000");
        click(otp, R.id.submit);
        refused(otp, "Invalid OTP");

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        ShadowToast.reset();
        otp.resendOtp.performClick();
        otpSent();
        type(otp.otp, server.users.get(mobile).otp);
        click(otp, R.id.submit);
        assertEquals(SetMPin.class.getName(), next(otp));
        assertEquals(server.users.get(mobile).session, prefs().getString("session", null));

        SetMPin pin = open(SetMPin.class, last);
        type(pin.mPin, "12");
        click(pin, R.id.submit);
        assertNull(shadowOf(pin).getNextStartedActivity());
        type(pin.mPin, "4321");
        click(pin, R.id.submit);
        Intent home = shadowOf(pin).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        assertTrue(home.hasExtra("new_account"));
        assertEquals("4321", prefs().getString("mpin", null));
    }

    @Test
    public void recoverAccountChecksOtpAndMpin() {
        StandInServer.User u = user();
        ReoverAccount screen = open(ReoverAccount.class, null);
        type(screen.mobile, u.mobile);
        click(screen, R.id.send_otp);
        TestSupport.idleUntil(() -> screen.T != null);
        assertEquals(u.otp, screen.T);

        type(screen.X, u.otp.equals("0000") ? "1111" : "0000");
        click(screen, R.id.submit);
        assertEquals("Invalid OTP", ShadowToast.getTextOfLatestToast());
        type(screen.X, u.otp);
        type(screen.Y, "12");
        click(screen, R.id.submit);
        assertEquals("Enter 4 digit MPIN", screen.Y.getError().toString());
        type(screen.Y, "9876");
        click(screen, R.id.submit);
        assertEquals(MainActivity.class.getName(), next(screen));
        assertEquals(u.session, prefs().getString("session", null));
        assertEquals("9876", prefs().getString("mpin", null));
    }

    @Test
    public void lockScreenLinksAndPermissionRequest() {
        LockScreenReset lock = open(LockScreenReset.class, null);
        click(lock, R.id.my_bids);
        assertEquals(my_bids.class.getName(), next(lock));
        click(lock, R.id.funds);
        assertEquals(funds.class.getName(), next(lock));

        PermissionScreen permission = open(PermissionScreen.class, null);
        click(permission, R.id.allow);
        assertNotNull(shadowOf(permission).getLastRequestedPermission());
        assertEquals("android.permission.POST_NOTIFICATIONS", shadowOf(permission).getLastRequestedPermission().requestedPermissions[0]);
    }
}
