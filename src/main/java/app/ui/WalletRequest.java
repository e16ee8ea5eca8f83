package app.ui;

import android.content.Context;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

/**
 * POST to an API endpoint (wallet, home and account screens) with the stored session and the given fields. With
 * no error listener a failure shows the connection toast.
 */
public final class WalletRequest extends StringRequest {
    public final Map<String, String> params = new HashMap<>();

    /**
     * The fields come in key, value pairs. A trailing key without a value is dropped: ("amount",
     * "100", "mode") sends only amount=100.
     */
    public WalletRequest(Context context, String endpoint, Response.Listener<String> listener, Response.ErrorListener errorListener, String... keysAndValues) {
        super(Method.POST, BetUtils.apiUrl + endpoint, listener, errorListener != null ? errorListener
                : error -> Toast.makeText(context, "Check your internet connection", Toast.LENGTH_SHORT).show());
        // An empty string is sent when no session is stored. A "session" pair in keysAndValues
        // overwrites this one.
        params.put("session", context.getSharedPreferences("cuevasoft", Context.MODE_PRIVATE).getString("session", ""));
        for (int i = 0; i + 1 < keysAndValues.length; i += 2) {
            params.put(keysAndValues[i], keysAndValues[i + 1]);
        }
    }

    /**
     * The params are fixed at construction; later changes to the screen are not picked up.
     */
    @Override
    protected Map<String, String> getParams() {
        return params;
    }
}
