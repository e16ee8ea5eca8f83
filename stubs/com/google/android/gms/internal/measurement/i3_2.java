// Stands in for a play-services-measurement internal class that ResourceLookup forwards to; no screen of the app reaches it.
package com.google.android.gms.internal.measurement;

public class i3_2 {
    public void e(String name, o entry) {
    }
}
