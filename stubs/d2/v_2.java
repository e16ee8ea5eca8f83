// Stands in for a library internal that no package serves: media3-extractor FlacStreamMetadata (R8 name).
package d2;

public class v_2 {
    /** sampleRate */
    public int e;
    /** totalSamples */
    public long j;
}
