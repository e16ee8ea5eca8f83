// Stands in for a library internal that no package serves: datatransport transport-runtime scheduling.persistence.SQLiteEventStore (R8 name).
package c6;

public class o {
    /** clock */
    public Clock r;

    /** recordLogEventDropped(count, reason, logSource) */
    public void w(long count, y5.c_2.a_2 reason, String logSource) {
    }

    /** time.Clock */
    public interface Clock {
        /** getTime() */
        long a();
    }

    /** SQLiteEventStore.Function */
    public interface a_2 {
        Object apply(Object input);
    }

    /** SQLiteEventStore.Metadata */
    public static class b_2 {
        public final String key;
        public final String value;

        public b_2(String key, String value) {
            this.key = key;
            this.value = value;
        }
    }
}
