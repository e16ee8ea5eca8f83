// Stands in for a library internal that no package serves: media3-common util.Util (R8 name).
package m1;

public class b0_2 {
    /** constrainValue(value, min, max) */
    public static long h(long value, long min, long max) {
        return Math.max(min, Math.min(value, max));
    }
}
