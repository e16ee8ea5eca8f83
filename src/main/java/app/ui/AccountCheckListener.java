/*
 * Handles the server's reply for the crossing screen: it hides the loading dialog, parses the
 * reply as JSON and picks one of three outcomes. An "active" of "0" wipes the "cuevasoft"
 * preferences and opens the login screen. Otherwise a "success" of "1" opens the thank-you screen,
 * and any other value shows the server's "msg" as a toast. Both screen changes finish the crossing
 * activity, so Back does not return to it.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import com.android.volley.Response;
import com.evveza.androidmatkaa.crossing;
import com.evveza.androidmatkaa.login;
import com.evveza.androidmatkaa.thankyou;

import org.json.JSONException;
import org.json.JSONObject;

public final class AccountCheckListener implements Response.Listener<String> {
    public final crossing activity;

    @Override
    public void onResponse(String response) {
        Log.e("edsa", "efsdc" + response);
        activity.loadingHelper.hide();
        try {
            JSONObject js = new JSONObject(response);
            // A disabled account returns after the logout, so success is not read.
            if (js.getString("active").equals("0")) {
                Toast.makeText(activity, "Your account temporarily disabled by admin", Toast.LENGTH_SHORT).show();
                // clear() drops every key in the "cuevasoft" store, not only login data, before
                // the login screen opens.
                activity.getSharedPreferences("cuevasoft", Context.MODE_PRIVATE).edit().clear().apply();
                Intent intent = new Intent(activity.getApplicationContext(), login.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                activity.startActivity(intent);
                activity.finish();
                return;
            }

            if (js.getString("success").equalsIgnoreCase("1")) {
                Intent intent = new Intent(activity.getApplicationContext(), thankyou.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                activity.startActivity(intent);
                activity.finish();
            } else {
                Toast.makeText(activity.getApplicationContext(), js.getString("msg"), Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            // A reply that is not JSON, or that lacks "active", "success" or "msg", lands here; no
            // screen change or toast follows.
            e.printStackTrace();
            activity.loadingHelper.hide();
        }
    }

    public AccountCheckListener(crossing activity) {
        this.activity = activity;
    }
}
