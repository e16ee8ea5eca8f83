// Stands in for play-services-base's tracker of pending TaskCompletionSources, for ResourceLookup's task listener; no screen of the app reaches it.
package m6;

import java.util.Map;
import java.util.WeakHashMap;

public class k_2 {
    public final Map<Object, Boolean> b = new WeakHashMap<>();
}
