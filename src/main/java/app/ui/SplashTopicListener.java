/*
 * Ends the splash chain. Whatever the subscription's outcome, it stores "1" under "starline" in
 * the splash screen's preferences and opens the home screen.
 */
package app.ui;

import android.content.Intent;

import com.evveza.androidmatkaa.MainActivity;
import com.evveza.androidmatkaa.splash;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/** Last step of the splash chain: records the "starline" topic and opens the home screen. */
public final class SplashTopicListener implements OnCompleteListener<Void> {
    public final splash activity;

    public SplashTopicListener(splash activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete(Task<Void> task) {
        // apply() updates the in-memory preferences at once and writes to disk in the background.
        activity.preferences.edit().putString("starline", "1").apply();
        Intent intent = new Intent(activity.getApplicationContext(), MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
        // Finishing the splash screen keeps the back button from returning to it.
        activity.finish();
    }
}
