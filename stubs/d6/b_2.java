// Stands in for a library internal that no package serves: datatransport transport-runtime synchronization.SynchronizationGuard (R8 name).
package d6;

public interface b_2 {
    /** SynchronizationGuard.CriticalSection */
    interface a_2 {
        /** execute() */
        Object d();
    }
}
