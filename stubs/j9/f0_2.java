// Stands in for a library internal that no package serves: firebase-messaging TopicsSubscriber (R8 name).
package j9;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class f0_2 {
    /** scheduleTopicOperation(operation) */
    public Task e(c0_2 operation) {
        return Tasks.forResult(null);
    }

    /** startTopicsSyncIfNecessary() */
    public void f() {
    }
}
