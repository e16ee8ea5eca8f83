// Stands in for a play-services-measurement internal interface that ResourceLookup implements; no screen of the app reaches it.
package com.google.android.gms.internal.measurement;

public interface a0 {
    i3_2 a(o entry);
}
