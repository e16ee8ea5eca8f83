// Stands in for a library internal that no package serves: firebase-messaging TopicOperation (R8 name).
package j9;

public class c0_2 {
    public final String operation;
    public final String topic;

    public c0_2(String operation, String topic) {
        this.operation = operation;
        this.topic = topic;
    }
}
