// Stands in for firebase-messaging's TopicsSubscriber, for the topic callbacks merged into the app's callbacks; no screen of the app reaches it.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class TopicsSubscriber {
    /**
     * Completes at once, queueing nothing.
     */
    public Task scheduleTopicOperation(TopicOperation operation) {
        return Tasks.forResult(null);
    }

    public void startTopicsSyncIfNecessary() {
    }
}
