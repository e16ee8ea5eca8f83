package app.ui;

import com.android.volley.toolbox.StringRequest;
import com.evveza.androidmatkaa.manual_deposit;

import java.util.HashMap;
import java.util.Map;

/**
 * POST request (method 1) that sends only the stored session to the manual deposit endpoint.
 */
public final class ManualDepositRequest extends StringRequest {
    public final manual_deposit activity;

    public ManualDepositRequest(manual_deposit manual_deposit, String str, ManualDepositResponseListener responseListener, ManualDepositErrorListener errorListener) {
        super(1, str, responseListener, errorListener);
        this.activity = manual_deposit;
    }

    @Override
    public final Map<String, String> getParams() {
        HashMap<String, String> hashMap = new HashMap<>();
        // A missing session gives a null value in the parameter map.
        hashMap.put("session", this.activity.getSharedPreferences("cuevasoft", 0).getString("session", null));
        return hashMap;
    }
}
