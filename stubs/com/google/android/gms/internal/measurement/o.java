// Stands in for a library internal that no package serves: a play-services-measurement internal value class (R8 name).
package com.google.android.gms.internal.measurement;

public class o {
}
