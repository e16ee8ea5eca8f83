// Stands in for a library internal that no package serves: datatransport transport-runtime scheduling.jobscheduling.Uploader (R8 name).
package b6;

public class j_2 {
    /** clientHealthMetricsStore */
    public c6.d_2 i;
}
