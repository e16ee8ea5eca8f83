/*
 * Builds the GET request for the chat screen and sends its results to the activity callback
 * listeners. The session is read from the activity's private preferences each time Volley asks for
 * headers, not when the request is constructed.
 */
package app.ui;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.evveza.androidmatkaa.ChatScreen;

import app.callbacks.ActivityErrorListener;
import app.callbacks.ActivityResponseListener;

import java.util.HashMap;
import java.util.Map;

/**
 * GET request; the session goes in the X-Session-Token header rather than in the body.
 */
public final class ChatScreenRequest extends StringRequest {
    public final ChatScreen activity;

    public ChatScreenRequest(ChatScreen chatScreen, String url, ActivityResponseListener responseListener, ActivityErrorListener errorListener) {
        super(Request.Method.GET, url, responseListener, errorListener);
        this.activity = chatScreen;
    }

    @Override
    public final Map<String, String> getHeaders() {
        HashMap<String, String> headers = new HashMap<>();
        // With no saved session, the header map holds a null value here, whereas ChartMenuRequest
        // falls back to an empty string.
        headers.put("X-Session-Token", this.activity.getSharedPreferences("cuevasoft", Context.MODE_PRIVATE).getString("session", null));
        return headers;
    }
}
