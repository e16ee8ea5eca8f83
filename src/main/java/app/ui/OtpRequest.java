/*
 * Sends a POST that verifies an OTP for the mobile number OTPVerification was opened with, and
 * passes the reply to OtpResponseListener or the failure to OtpErrorListener. The form values are
 * read in getParams, when Volley builds the body, not when the request is made.
 */
package app.ui;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.evveza.androidmatkaa.OTPVerification;

import java.util.HashMap;
import java.util.Map;

/** Verifies the OTP typed on OTPVerification for the mobile number it was opened with. */
public final class OtpRequest extends StringRequest {
    public final OTPVerification screen;

    public OtpRequest(OTPVerification screen, String url, OtpResponseListener listener, OtpErrorListener errorListener) {
        super(Request.Method.POST, url, listener, errorListener);
        this.screen = screen;
    }

    @Override
    protected Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        params.put("mobile", screen.getIntent().getStringExtra("mobile"));
        // Takes the field's text at send time, so any edit made before then is what gets verified.
        params.put("otp", screen.otp.getText().toString());
        return params;
    }
}
