/*
 * Volley POST request for the login screen. The form body is read from that screen's fields
 * whenever Volley asks for the params.
 */
package app.ui;

import android.os.Build;
import android.provider.Settings;

import com.android.volley.Request;
import com.evveza.androidmatkaa.login;

import java.util.HashMap;
import java.util.Map;

import app.matka.messaging.MultiCallback;
import app.util.ListUtils;
import com.android.volley.toolbox.StringRequest;

public final class LoginRequest extends StringRequest {
    public final login loginActivity;

    public LoginRequest(login activity, String url, LoginSuccessListener listener, MultiCallback multiCallback) {
        super(Request.Method.POST, url, listener, multiCallback);
        this.loginActivity = activity;
    }

    /**
     * Volley calls this while building the request body, so the mobile and password fields are
     * read at send time, not when the request is created.
     */
    @Override // com.android.volley.Request
    public final Map<String, String> getParams() {
        HashMap params = new HashMap();
        ListUtils.putText(loginActivity.mobileInput, params, "mobile");
        params.put("password", loginActivity.passwordInput.getText().toString());
        // "android_id" is the key for Settings.Secure.ANDROID_ID, a per-device identifier.
        params.put("deviceid", Settings.Secure.getString(loginActivity.getContentResolver(), "android_id"));
        // Manufacturer, model and OS release, joined with single spaces.
        params.put("device_info", Build.MANUFACTURER + " " + Build.MODEL + " " + Build.VERSION.RELEASE);
        return params;
    }
}
