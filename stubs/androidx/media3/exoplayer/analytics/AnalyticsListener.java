// Stands in for media3-exoplayer's AnalyticsListener, for the player events merged into MultiCallback; no screen of the app reaches it.
package androidx.media3.exoplayer.analytics;

public interface AnalyticsListener {
}
