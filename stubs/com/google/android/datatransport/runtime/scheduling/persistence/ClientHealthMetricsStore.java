// Stands in for datatransport's ClientHealthMetricsStore, for the critical sections merged into the app's callbacks; no screen of the app reaches it.
package com.google.android.datatransport.runtime.scheduling.persistence;

public interface ClientHealthMetricsStore {
    Object loadClientMetrics();

    void resetClientMetrics();
}
