// Stands in for datatransport's TransportContext, for the critical section merged into ResponseDispatcher; no screen of the app reaches it.
package com.google.android.datatransport.runtime;

public class TransportContext {
}
