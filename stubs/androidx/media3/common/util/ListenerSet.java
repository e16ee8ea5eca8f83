// Stands in for media3-common's ListenerSet, whose events the app's callbacks implement for merged library code; no screen of the app reaches it.
package androidx.media3.common.util;

public class ListenerSet {
    public interface Event {
        void invoke(Object listener);
    }
}
