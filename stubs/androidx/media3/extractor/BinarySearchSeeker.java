// Stands in for media3-extractor's BinarySearchSeeker, whose converter MultiCallback implements for merged library code; no screen of the app reaches it.
package androidx.media3.extractor;

public class BinarySearchSeeker {
    public interface SeekTimestampConverter {
        long timeUsToTargetTime(long timeUs);
    }
}
