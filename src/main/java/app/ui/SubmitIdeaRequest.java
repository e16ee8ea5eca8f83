/*
 * Volley POST request that submits a user's idea, with errors going to a MultiCallback. Its body
 * pairs the stored session with the current text of the activity's idea input, both read when
 * Volley asks for parameters, so edits made before sending are included.
 */
package app.ui;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.evveza.androidmatkaa.SubmitIdea;

import app.callbacks.ActivityResponseListener;
import app.matka.messaging.MultiCallback;
import app.util.ListUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * POST request that sends the session along with the text of the idea input.
 */
public final class SubmitIdeaRequest extends StringRequest {
    public final SubmitIdea activity;

    public SubmitIdeaRequest(SubmitIdea submitIdea, String url, ActivityResponseListener responseListener, MultiCallback errorListener) {
        super(Request.Method.POST, url, responseListener, errorListener);
        this.activity = submitIdea;
    }

    @Override
    public final Map<String, String> getParams() {
        HashMap<String, String> params = new HashMap<>();
        // With no saved session, the value is null rather than an empty string.
        params.put("session", this.activity.getSharedPreferences("cuevasoft", Context.MODE_PRIVATE).getString("session", null));
        // Reads the idea input's text at send time, so the request carries whatever the field
        // holds at that moment.
        ListUtils.putText(this.activity.ideaInput, params, "idea");
        return params;
    }
}
