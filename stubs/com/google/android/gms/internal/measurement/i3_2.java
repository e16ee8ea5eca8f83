// Stands in for a library internal that no package serves: a play-services-measurement internal class (R8 name).
package com.google.android.gms.internal.measurement;

public class i3_2 {
    public void e(String name, o entry) {
    }
}
