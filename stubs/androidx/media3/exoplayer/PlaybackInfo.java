// Stands in for media3-exoplayer's PlaybackInfo, for the player events merged into MultiCallback; no screen of the app reaches it.
package androidx.media3.exoplayer;

public class PlaybackInfo {
    public boolean isLoading;
}
