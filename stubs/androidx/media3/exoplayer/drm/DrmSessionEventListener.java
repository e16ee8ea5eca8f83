// Stands in for media3-exoplayer's DrmSessionEventListener, for the DRM error lambda merged into ResponseDispatcher; no screen of the app reaches it.
package androidx.media3.exoplayer.drm;

public class DrmSessionEventListener {
    public static class EventDispatcher {
        /**
         * Notifies no listener, unlike media3.
         */
        public void drmSessionManagerError(Exception error) {
        }
    }
}
