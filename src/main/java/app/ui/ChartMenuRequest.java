package app.ui;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.evveza.androidmatkaa.chart_menu;

import java.util.HashMap;
import java.util.Map;

/**
 * POST request for the chart menu, authenticated with the saved session.
 */
public final class ChartMenuRequest extends StringRequest {
    public final chart_menu activity;

    public ChartMenuRequest(chart_menu activity, String url, ChartMenuResponseListener responseListener, ChartMenuErrorListener errorListener) {
        super(Request.Method.POST, url, responseListener, errorListener);
        this.activity = activity;
    }

    @Override
    public final Map<String, String> getParams() {
        HashMap<String, String> params = new HashMap<>();
        // A missing session is sent as an empty value.
        params.put("session", this.activity.getSharedPreferences("cuevasoft", Context.MODE_PRIVATE).getString("session", ""));
        return params;
    }
}
