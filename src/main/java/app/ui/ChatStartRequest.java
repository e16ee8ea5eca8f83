/*
 * Volley GET request for the ChatStart screen that sends the session string saved in the private
 * "cuevasoft" preferences as the X-Session-Token header. Responses and failures go to the activity
 * listeners passed to the constructor.
 */
package app.ui;

import android.content.Context;

import com.android.volley.Request;
import com.evveza.androidmatkaa.ChatStart;

import java.util.HashMap;
import java.util.Map;

import app.callbacks.ActivityErrorListener;
import app.callbacks.ActivityResponseListener;

/**
 * GET request that attaches the stored session as a header.
 */
public final class ChatStartRequest extends com.android.volley.toolbox.StringRequest {
    public final ChatStart activity;

    public ChatStartRequest(ChatStart activity, String url, ActivityResponseListener listener, ActivityErrorListener errorListener) {
        super(Request.Method.GET, url, listener, errorListener);
        this.activity = activity;
    }

    /**
     * Volley calls this while sending, so the token is read at send time. If no session is stored,
     * the header value put into the map is null.
     */
    @Override
    public final Map<String, String> getHeaders() {
        HashMap<String, String> headers = new HashMap<>();
        headers.put("X-Session-Token", activity.getSharedPreferences("cuevasoft", Context.MODE_PRIVATE).getString("session", null));
        return headers;
    }
}
