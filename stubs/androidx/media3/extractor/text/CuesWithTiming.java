// Stands in for media3-extractor's CuesWithTiming, for the cue lambda merged into ResponseDispatcher; no app job reaches it.
package androidx.media3.extractor.text;

public class CuesWithTiming {
    public long startTimeUs;
}
