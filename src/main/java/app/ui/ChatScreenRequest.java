package app.ui;

import com.android.volley.toolbox.StringRequest;
import com.evveza.androidmatkaa.ChatScreen;

import app.callbacks.ActivityErrorListener;
import app.callbacks.ActivityResponseListener;

import java.util.HashMap;
import java.util.Map;

/**
 * GET request (method 0); the session goes in the X-Session-Token header rather than in the body.
 */
public final class ChatScreenRequest extends StringRequest {
    public final ChatScreen activity;

    public ChatScreenRequest(ChatScreen chatScreen, String str, ActivityResponseListener responseListener, ActivityErrorListener errorListener) {
        super(0, str, responseListener, errorListener);
        this.activity = chatScreen;
    }

    @Override
    public final Map<String, String> getHeaders() {
        HashMap<String, String> hashMap = new HashMap<>();
        // A missing session puts a null header value in the map.
        hashMap.put("X-Session-Token", this.activity.getSharedPreferences("cuevasoft", 0).getString("session", null));
        return hashMap;
    }
}
