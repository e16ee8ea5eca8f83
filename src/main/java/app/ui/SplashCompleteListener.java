/*
 * Runs when the previous splash task completes, success or failure alike, since the task is not
 * checked. It subscribes the device to the messaging topic "all", and that subscription's
 * completion goes to action dispatcher 17 with the same splash screen.
 */
package app.ui;

import com.evveza.androidmatkaa.splash;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;

import app.listeners.ActionDispatcher;

/** Splash chain, after the session topic: subscribes to "all" (ActionDispatcher 17 goes on). */
public final class SplashCompleteListener implements OnCompleteListener<Void> {
    public final splash activity;
    public final int step;

    public SplashCompleteListener(splash activity, int step) {
        this.activity = activity;
        this.step = step;
    }

    @Override
    public void onComplete(Task<Void> task) {
        FirebaseMessaging.getInstance().subscribeToTopic("all").addOnCompleteListener(new ActionDispatcher(17, activity));
    }
}
