// Stands in for media3-extractor's FlacStreamMetadata, for the FLAC seeker merged into MultiCallback; no screen of the app reaches it.
package androidx.media3.extractor;

public class FlacStreamMetadata {
    public int sampleRate;
    public long totalSamples;
}
