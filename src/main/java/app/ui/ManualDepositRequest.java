package app.ui;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.evveza.androidmatkaa.manual_deposit;

import java.util.HashMap;
import java.util.Map;

/**
 * POST request that sends only the stored session to the manual deposit endpoint.
 */
public final class ManualDepositRequest extends StringRequest {
    public final manual_deposit activity;

    public ManualDepositRequest(manual_deposit manual_deposit, String str, ManualDepositResponseListener responseListener, ManualDepositErrorListener errorListener) {
        super(Request.Method.POST, str, responseListener, errorListener);
        this.activity = manual_deposit;
    }

    @Override
    public final Map<String, String> getParams() {
        HashMap<String, String> hashMap = new HashMap<>();
        // A missing session gives a null value in the parameter map.
        hashMap.put("session", this.activity.getSharedPreferences("cuevasoft", Context.MODE_PRIVATE).getString("session", null));
        return hashMap;
    }
}
