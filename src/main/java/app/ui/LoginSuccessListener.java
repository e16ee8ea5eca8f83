package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.android.volley.Response;
import com.evveza.androidmatkaa.SetMPin;
import com.evveza.androidmatkaa.login;

import org.json.JSONException;
import org.json.JSONObject;

/** Reply to the login: stores the account and opens the MPIN set-up, or shows the server's message. */
public final class LoginSuccessListener implements Response.Listener<String> {
    public final login loginScreen;

    public LoginSuccessListener(login loginScreen) {
        this.loginScreen = loginScreen;
    }

    @Override
    public void onResponse(String response) {
        // The dialog is hidden before parsing, so it closes on every reply, even a malformed one.
        loginScreen.loadingDialog.hide();
        if (signIn(loginScreen, response)) {
            loginScreen.startActivity(new Intent(loginScreen, SetMPin.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            loginScreen.finish();
        }
    }

    /**
     * Stores mobile, name, session, wallet, the minimum bet ("min_bet", which the boards check) and
     * the admin flag (ChatAdapter's bubble sides) of a reply with success "1" (login, username
     * login, OTP verification); otherwise shows the reply's message. Returns whether it signed in.
     */
    public static boolean signIn(Activity screen, String response) {
        try {
            JSONObject reply = new JSONObject(response);
            // Only the text "1" signs in. A missing success key throws and ends in the catch,
            // returning false.
            if (!reply.getString("success").equals("1")) {
                Toast.makeText(screen, reply.getString("msg"), Toast.LENGTH_SHORT).show();
                return false;
            }
            // A missing mobile, name, session or wallet throws before apply, so nothing is stored.
            // min_bet falls back to "10", and is_admin to 0.
            screen.getSharedPreferences("cuevasoft", Context.MODE_PRIVATE).edit()
                    .putString("mobile", reply.getString("mobile"))
                    .putString("login", "true")
                    .putString("name", reply.getString("name"))
                    .putString("session", reply.getString("session"))
                    .putString("wallet", reply.getString("wallet"))
                    .putString("min_bet", reply.optString("min_bet", BetUtils.minBet + ""))
                    .putInt("is_admin", reply.optInt("is_admin"))
                    .apply();
            return true;
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }
    }
}
