// Stands in for a library internal that no package serves: firebase-common FirebaseApp (R8 name), with the members the decompiled code touches.
package p8;

import java.util.function.Supplier;

public class d_2 {
    /** dataCollectionConfigStorage (a Lazy) */
    public Supplier<i9.a_2> g;

    /** checkNotDeleted() */
    public void a() {
    }
}
