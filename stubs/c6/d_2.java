// Stands in for a library internal that no package serves: datatransport transport-runtime scheduling.persistence.ClientHealthMetricsStore (R8 name).
package c6;

public interface d_2 {
    /** loadClientMetrics() */
    Object c();

    /** resetClientMetrics() */
    void v();
}
