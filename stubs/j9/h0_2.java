// Stands in for a library internal that no package serves: firebase-messaging WakeLockHolder (R8 name).
package j9;

import android.content.Intent;

public class h0_2 {
    /** completeWakefulIntent(intent) */
    public static void a(Intent intent) {
    }
}
