// Stands in for firebase-messaging's TopicOperation, for the unsubscribe continuation merged into MultiCallback; no screen of the app reaches it.
package com.google.firebase.messaging;

public class TopicOperation {
    public final String operation;
    public final String topic;

    public TopicOperation(String operation, String topic) {
        this.operation = operation;
        this.topic = topic;
    }
}
