/*
 * Volley POST request that loads the withdraw requests for the signed-in user. Responses and
 * failures go to the dedicated withdraw requests listeners, and the session is read from
 * preferences each time Volley asks for the body.
 */
package app.ui;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.evveza.androidmatkaa.WithdrawRequests;

import java.util.HashMap;
import java.util.Map;

/**
 * POST request listing withdraw requests; the only body parameter is the saved session
 * token.
 */
public final class WithdrawRequestsRequest extends StringRequest {
    public final WithdrawRequests activity;

    public WithdrawRequestsRequest(WithdrawRequests withdrawRequests, String url, WithdrawRequestsResponseListener responseListener, WithdrawRequestsErrorListener errorListener) {
        super(Request.Method.POST, url, responseListener, errorListener);
        this.activity = withdrawRequests;
    }

    @Override
    public final Map<String, String> getParams() {
        HashMap<String, String> params = new HashMap<>();
        // A missing session yields a null value under "session" rather than an empty string.
        params.put("session", this.activity.getSharedPreferences("cuevasoft", Context.MODE_PRIVATE).getString("session", null));
        return params;
    }
}
