package app.ui;

import android.os.Build;
import android.provider.Settings;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.evveza.androidmatkaa.LoginUsername;

import java.util.HashMap;
import java.util.Map;

import app.callbacks.ActivityErrorListener;
import app.callbacks.ActivityResponseListener;

/** Login by username and password, with the device fields that LoginRequest sends. */
public final class UsernameRequest extends StringRequest {
    public final LoginUsername screen;

    public UsernameRequest(LoginUsername screen, String url, ActivityResponseListener listener, ActivityErrorListener errorListener) {
        super(Request.Method.POST, url, listener, errorListener);
        this.screen = screen;
    }

    @Override
    protected Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        params.put("username", screen.usernameInput.getText().toString());
        params.put("password", screen.passwordInput.getText().toString());
        params.put("deviceid", Settings.Secure.getString(screen.getContentResolver(), "android_id"));
        params.put("device_info", Build.MANUFACTURER + " " + Build.MODEL + " " + Build.VERSION.RELEASE);
        return params;
    }
}
