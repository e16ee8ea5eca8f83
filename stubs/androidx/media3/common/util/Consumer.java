// Stands in for media3-common's Consumer, which ResponseDispatcher implements for merged library code; no screen of the app reaches it.
package androidx.media3.common.util;

public interface Consumer {
    void accept(Object o);
}
