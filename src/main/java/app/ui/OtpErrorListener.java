/*
 * Handles a failed OTP verification request sent by OtpRequest. It prints the error, closes the
 * OTPVerification screen's loading dialog and shows a connection toast.
 */
package app.ui;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.evveza.androidmatkaa.OTPVerification;

public final class OtpErrorListener implements Response.ErrorListener {
    public final OTPVerification screen;

    public OtpErrorListener(OTPVerification screen) {
        this.screen = screen;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        error.printStackTrace();
        screen.loadingDialog.hide();
        Toast.makeText(screen, "Check your internet connection", Toast.LENGTH_SHORT).show();
    }
}
