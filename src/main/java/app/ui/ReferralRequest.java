/*
 * Posts a referral code as a form request. The session and the referral field's text are read when
 * Volley asks for the body, not when the request is built, so edits made before sending still
 * count. Replies and failures go to the two callbacks passed in.
 */
package app.ui;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.evveza.androidmatkaa.earn;

import app.matka.messaging.MultiCallback;
import app.util.ListUtils;
import callbacks.ResponseCallback;

import java.util.HashMap;
import java.util.Map;

/** POST of a referral code, with the saved session and the text of the referral input. */
public final class ReferralRequest extends StringRequest {
    public final earn activity;

    public ReferralRequest(earn earn, String url, ResponseCallback responseCallback, MultiCallback multiCallback) {
        super(Request.Method.POST, url, responseCallback, multiCallback);
        this.activity = earn;
    }

    @Override
    public final Map<String, String> getParams() {
        // The session comes from the app's private preferences. It is null when none is stored.
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("session", this.activity.getSharedPreferences("cuevasoft", Context.MODE_PRIVATE).getString("session", null));
        ListUtils.putText(this.activity.referral, hashMap, "referral");
        return hashMap;
    }
}
