// Stands in for firebase-messaging's WakeLockHolder, for the task callback merged into ResponseDispatcher; no screen of the app reaches it.
package com.google.firebase.messaging;

import android.content.Intent;

public class WakeLockHolder {
    /**
     * Releases no wake lock, unlike Firebase.
     */
    public static void completeWakefulIntent(Intent intent) {
    }
}
