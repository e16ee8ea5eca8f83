/*
 * Posts a username login. The form carries only the text of the screen's username input, read when
 * Volley builds the body. The reply and error go to the activity listeners passed in.
 */
package app.ui;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.evveza.androidmatkaa.LoginUsername;

import java.util.HashMap;
import java.util.Map;

import app.callbacks.ActivityErrorListener;
import app.callbacks.ActivityResponseListener;

/** Login by the username typed on LoginUsername. */
public final class UsernameRequest extends StringRequest {
    public final LoginUsername screen;

    public UsernameRequest(LoginUsername screen, String url, ActivityResponseListener listener, ActivityErrorListener errorListener) {
        super(Request.Method.POST, url, listener, errorListener);
        this.screen = screen;
    }

    @Override
    protected Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        // No session is sent, and an empty input is posted as an empty string.
        params.put("username", screen.usernameInput.getText().toString());
        return params;
    }
}
