// Stands in for a library internal that no package serves: a play-services-measurement internal interface (R8 name).
package com.google.android.gms.internal.measurement;

public interface a0 {
    i3_2 a(o entry);
}
