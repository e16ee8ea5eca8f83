package app.ui;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.Toast;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.evveza.androidmatkaa.login;
import com.evveza.androidmatkaa.thankyou;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

import base.BaseActivity;

/** Places the bids of a board (POST apiUrl + PLACE_BET) and answers as the crossing screen does. */
public final class BetSubmitter {
    private BetSubmitter() {
    }

    /**
     * The lists go out comma-joined; extra is the starline timing ("" elsewhere). A disabled
     * account is logged out, a success stores the new wallet and opens thankyou, else the server's
     * message shows.
     */
    public static void submit(BaseActivity screen, String numbersCsv, String amountsCsv, String typesCsv, String game, String market, String extra) {
        // The loader is shown before the request and hidden in both listeners.
        LoadingDialogHelper loader = new LoadingDialogHelper(screen);
        loader.show();
        SharedPreferences prefs = screen.getSharedPreferences("cuevasoft", Context.MODE_PRIVATE);
        // submit supplies send's listeners. Calling send directly lets other callers handle the
        // reply themselves.
        send(screen, numbersCsv, amountsCsv, typesCsv, game, market, extra, response -> {
            loader.hide();
            try {
                JSONObject js = new JSONObject(response);
                // active is checked before success, so a disabled account is logged out even if
                // the same reply reports success.
                if (js.getString("active").equals("0")) {
                    Toast.makeText(screen, "Your account temporarily disabled by admin", Toast.LENGTH_SHORT).show();
                    // Clearing every preference drops the session and wallet together before the
                    // login screen opens.
                    prefs.edit().clear().apply();
                    screen.startActivity(new Intent(screen.getApplicationContext(), login.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                    screen.finish();
                } else if (js.getString("success").equals("1")) {
                    // The new wallet is stored before thankyou opens, so that screen reads the
                    // updated balance.
                    prefs.edit().putString("wallet", js.getString("wallet")).apply();
                    // The board was open for bids, so the close session still is; is_open is the
                    // board's own open_av, and the boards started without one (the sangams, a
                    // starline slot) were opened while the open session was. A starline bid (the
                    // only one with an extra, its timing) sends no market, so Continue goes home.
                    screen.startActivity(new Intent(screen.getApplicationContext(), thankyou.class)
                            .putExtra("market", extra.isEmpty() ? market : "")
                            .putExtra("is_open", screen.getIntent().getExtras().getString("open_av", "1"))
                            .putExtra("is_close", "1")
                            .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                    // The board closes, so Back from thankyou does not return to it.
                    screen.finish();
                } else {
                    Toast.makeText(screen, js.getString("msg"), Toast.LENGTH_SHORT).show();
                }
            } catch (JSONException e) {
                // A reply that is not JSON, or that lacks active or success, is only logged.
                e.printStackTrace();
            }
        }, error -> {
            loader.hide();
            Toast.makeText(screen, "Check your internet connection", Toast.LENGTH_SHORT).show();
        });
    }

    /** Sends the bids with the stored session; the listeners get the reply. */
    public static void send(BaseActivity screen, String numbersCsv, String amountsCsv, String typesCsv, String game, String market,
            String extra, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        StringRequest request = new StringRequest(Request.Method.POST, BetUtils.apiUrl + BetUtils.PLACE_BET, listener, errorListener) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                // Volley calls getParams when it builds the body, so the session is read at send
                // time.
                params.put("session", screen.getSharedPreferences("cuevasoft", Context.MODE_PRIVATE).getString("session", null));
                params.put("number", numbersCsv);
                params.put("amount", amountsCsv);
                params.put("types", typesCsv);
                params.put("game", game);
                params.put("bazar", market);
                params.put("timing", extra);
                return params;
            }
        };
        // An initial timeout of 0 makes HttpURLConnection wait without a limit, so no timeout
        // fires to re-send the bet.
        request.setRetryPolicy(new DefaultRetryPolicy(0, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // Each call makes a new queue. The finished listener stops it after this one request so
        // its threads do not stay alive.
        RequestQueue queue = Volley.newRequestQueue(screen.getApplicationContext());
        queue.addRequestFinishedListener(finished -> queue.stop());
        queue.add(request);
    }
}
