// Stands in for datatransport's TransportContext, for the critical section merged into ResponseDispatcher; no app job reaches it.
package com.google.android.datatransport.runtime;

public class TransportContext {
}
