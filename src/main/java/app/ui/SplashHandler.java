/*
 * Serves the splash screen in two roles. As a Volley error listener it logs the failure and shows
 * a connection toast. As a Play Services completion listener it sets the "delhi" preference to "1"
 * and then checks for a saved session. With a session, the device is subscribed to a Firebase
 * Messaging topic named by that session; without one, the login screen opens and the splash
 * activity finishes.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.google.firebase.messaging.FirebaseMessaging;
import com.evveza.androidmatkaa.login;
import com.evveza.androidmatkaa.splash;

/**
 * Volley-style callback pair for the splash request: onErrorResponse handles a failed request and
 * onComplete handles a successful response.
 */
public final class SplashHandler implements com.android.volley.Response.ErrorListener, com.google.android.gms.tasks.OnCompleteListener {
    public final splash activity;

    @Override
    public final void onErrorResponse(com.android.volley.VolleyError error) {
        // On failure the user stays on the splash screen.
        activity.getClass();
        error.printStackTrace();
        Toast.makeText(activity, "Check your internet connection", Toast.LENGTH_SHORT).show();
    }

    public SplashHandler(splash activity) {
        this.activity = activity;
    }

    /**
     * The task's own result is not checked, so this runs after both success and failure.
     */
    @Override
    public final void onComplete(com.google.android.gms.tasks.Task task) {
        activity.preferences.edit().putString("delhi", "1").apply();
        if (activity.getSharedPreferences("cuevasoft", Context.MODE_PRIVATE).getString("session", null) != null) {
            // The session string itself is the topic name; startup then continues in
            // SplashCompleteListener, created with the argument 1.
            FirebaseMessaging.getInstance().subscribeToTopic(activity.getSharedPreferences("cuevasoft", Context.MODE_PRIVATE).getString("session", null)).addOnCompleteListener(new SplashCompleteListener(activity, 1));
        } else {
            Intent intent = new Intent(activity.getApplicationContext(), login.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(intent);
            // finish removes the splash screen from the back stack, so pressing back from login
            // does not return to it.
            activity.finish();
        }
    }
}
