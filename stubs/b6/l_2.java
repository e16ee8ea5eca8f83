// Stands in for a library internal that no package serves: datatransport transport-runtime scheduling.jobscheduling.WorkInitializer (R8 name).
package b6;

import v5.s_2;

public class l_2 {
    /** store */
    public Store b;
    /** scheduler */
    public Scheduler c;

    /** EventStore */
    public interface Store {
        /** loadActiveContexts() */
        Iterable<s_2> o();
    }

    /** WorkScheduler */
    public interface Scheduler {
        /** schedule(context, attemptNumber) */
        void a(s_2 context, int attemptNumber);
    }
}
