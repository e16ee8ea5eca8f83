// Stands in for a library internal that no package serves: media3-extractor text.CuesWithTiming (R8 name).
package y2;

public class b_2 {
    /** startTimeUs */
    public long b;
}
