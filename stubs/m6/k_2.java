// Stands in for a library internal that no package serves: play-services-base common.api.internal.zaad, the tracker of pending TaskCompletionSources (R8 name).
package m6;

import java.util.Map;
import java.util.WeakHashMap;

public class k_2 {
    public final Map<Object, Boolean> b = new WeakHashMap<>();
}
