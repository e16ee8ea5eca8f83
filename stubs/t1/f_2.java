// Stands in for a library internal that no package serves: media3-exoplayer drm.DrmSessionEventListener (R8 name).
package t1;

public class f_2 {
    /** DrmSessionEventListener.EventDispatcher */
    public static class a_2 {
        /** drmSessionManagerError(error) */
        public void e(Exception error) {
        }
    }
}
