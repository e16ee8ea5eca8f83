// Stands in for a library internal that no package serves: media3-extractor BinarySearchSeeker (R8 name).
package d2;

public class e {
    /** BinarySearchSeeker.SeekTimestampConverter */
    public interface d_2 {
        /** timeUsToTargetTime(timeUs) */
        long f(long timeUs);
    }
}
