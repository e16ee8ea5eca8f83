// Stands in for firebase-messaging's FirebaseMessaging: push messaging can't be had here, so a topic subscription completes at once.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseMessaging {
    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();

    /** firebaseApp (library internal, read by decompiled library code only) */
    public p8.d_2 a;
    /** autoInit (library internal, read by decompiled library code only) */
    public a_2 g;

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

    /** FirebaseMessaging.AutoInit (library internal). */
    public static class a_2 {
        /** autoInitEnabled */
        public Boolean c;
        public FirebaseMessaging this$0;

        /** initialize() */
        public void a() {
        }
    }
}
