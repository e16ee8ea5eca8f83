// Stands in for a play-services-measurement internal value class that ResourceLookup forwards; no screen of the app reaches it.
package com.google.android.gms.internal.measurement;

public class o {
}
