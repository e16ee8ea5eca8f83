// Stands in for datatransport's WorkInitializer, for the critical section merged into ResponseDispatcher; no screen of the app reaches it.
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import com.google.android.datatransport.runtime.TransportContext;

public class WorkInitializer {
    public EventStore store;
    public WorkScheduler scheduler;

    public interface EventStore {
        Iterable<TransportContext> loadActiveContexts();
    }

    public interface WorkScheduler {
        void schedule(TransportContext context, int attemptNumber);
    }
}
