/*
 * Volley POST request for the manual deposit endpoint. Its body is built in getParams, so the
 * session is read from preferences when Volley sends the request rather than when the request is
 * constructed.
 */
package app.ui;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.evveza.androidmatkaa.manual_deposit;

import java.util.HashMap;
import java.util.Map;

/**
 * POST request that sends only the stored session to the manual deposit endpoint.
 */
public final class ManualDepositRequest extends StringRequest {
    public final manual_deposit activity;

    public ManualDepositRequest(manual_deposit activity, String url, ManualDepositResponseListener responseListener, ManualDepositErrorListener errorListener) {
        super(Request.Method.POST, url, responseListener, errorListener);
        this.activity = activity;
    }

    @Override
    public final Map<String, String> getParams() {
        HashMap<String, String> params = new HashMap<>();
        // A missing session yields a null map value here, not the empty string that
        // ChartMenuRequest sends.
        params.put("session", this.activity.getSharedPreferences("cuevasoft", Context.MODE_PRIVATE).getString("session", null));
        return params;
    }
}
