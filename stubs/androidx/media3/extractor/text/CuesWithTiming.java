// Stands in for media3-extractor's CuesWithTiming, for the cue lambda merged into ResponseDispatcher; no screen of the app reaches it.
package androidx.media3.extractor.text;

public class CuesWithTiming {
    public long startTimeUs;
}
