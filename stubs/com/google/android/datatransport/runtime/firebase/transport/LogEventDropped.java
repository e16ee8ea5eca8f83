// Stands in for datatransport's LogEventDropped, for the cursor function merged into MultiCallback; no screen of the app reaches it.
package com.google.android.datatransport.runtime.firebase.transport;

public class LogEventDropped {
    public enum Reason {
        MESSAGE_TOO_OLD
    }
}
