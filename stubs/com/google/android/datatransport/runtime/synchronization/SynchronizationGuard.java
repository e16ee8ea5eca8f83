// Stands in for datatransport's SynchronizationGuard, whose critical sections the app's callbacks implement for merged library code; no screen of the app reaches it.
package com.google.android.datatransport.runtime.synchronization;

public interface SynchronizationGuard {
    interface CriticalSection {
        Object execute();
    }
}
