// Stands in for media3-exoplayer's DrmSessionEventListener, for the DRM error lambda merged into ResponseDispatcher; no app job reaches it.
package androidx.media3.exoplayer.drm;

public class DrmSessionEventListener {
    public static class EventDispatcher {
        public void drmSessionManagerError(Exception error) {
        }
    }
}
