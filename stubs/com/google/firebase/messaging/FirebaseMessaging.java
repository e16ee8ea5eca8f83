// Stands in for firebase-messaging's FirebaseMessaging: push messaging can't be had here, so a topic subscription completes at once.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

public class FirebaseMessaging {
    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();

    /** Read by the auto-init callback merged into ActionDispatcher only. */
    public FirebaseApp firebaseApp;
    /** Read by the auto-init callback merged into ActionDispatcher only. */
    public AutoInit autoInit;

    public static FirebaseMessaging getInstance() {
        return INSTANCE;
    }

    /** A completed task: there is no push service to subscribe with. */
    public Task<Void> subscribeToTopic(String topic) {
        return Tasks.forResult(null);
    }

    /** A completed task, as subscribeToTopic (the starline and Delhi notification switches). */
    public Task<Void> unsubscribeFromTopic(String topic) {
        return Tasks.forResult(null);
    }

    public static class AutoInit {
        public Boolean autoInitEnabled;
        public FirebaseMessaging messaging;

        public void initialize() {
        }
    }
}
