// Stands in for a library internal that no package serves: media3-common ListenerSet (R8 name).
package m1;

public class n_2 {
    /** ListenerSet.Event */
    public interface a_2 {
        /** invoke(listener) */
        void b(Object listener);
    }
}
