// Stands in for datatransport's SQLiteEventStore, for the cursor and database functions merged into the app's callbacks; no screen of the app reaches it.
package com.google.android.datatransport.runtime.scheduling.persistence;

import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;

public class SQLiteEventStore {
    public Clock clock;

    /**
     * Stores no count, unlike datatransport.
     */
    public void recordLogEventDropped(long count, LogEventDropped.Reason reason, String logSource) {
    }

    public interface Clock {
        long getTime();
    }

    public interface Function {
        Object apply(Object input);
    }

    public static class Metadata {
        public final String key;
        public final String value;

        public Metadata(String key, String value) {
            this.key = key;
            this.value = value;
        }
    }
}
