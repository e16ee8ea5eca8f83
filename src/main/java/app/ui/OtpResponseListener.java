package app.ui;

import android.content.Intent;

import com.android.volley.Response;
import com.evveza.androidmatkaa.OTPVerification;
import com.evveza.androidmatkaa.SetMPin;

/** A verified OTP signs the new account in and opens the MPIN set-up; otherwise the server's message shows. */
public final class OtpResponseListener implements Response.Listener<String> {
    public final OTPVerification screen;

    public OtpResponseListener(OTPVerification screen) {
        this.screen = screen;
    }

    @Override
    public void onResponse(String response) {
        // The dialog closes before sign-in is checked, so a refused OTP also ends the wait.
        screen.loadingDialog.hide();
        if (LoginSuccessListener.signIn(screen, response)) {
            // The extra tells SetMPin the account is new; finish() keeps Back from reopening OTP
            // entry.
            screen.startActivity(new Intent(screen, SetMPin.class).putExtra("new_account", "new_account").setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            screen.finish();
        }
    }
}
