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

    public ChartMenuRequest(chart_menu chart_menu, String str, ChartMenuResponseListener responseListener, ChartMenuErrorListener chartMenuErrorListener) {
        super(Request.Method.POST, str, responseListener, chartMenuErrorListener);
        this.activity = chart_menu;
    }

    @Override
    public final Map<String, String> getParams() {
        HashMap<String, String> hashMap = new HashMap<>();
        // A missing session is sent as an empty value.
        hashMap.put("session", this.activity.getSharedPreferences("cuevasoft", Context.MODE_PRIVATE).getString("session", ""));
        return hashMap;
    }
}
