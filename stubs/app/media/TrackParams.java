// Stands in for a library internal that no package serves: media3-common TrackSelectionParameters (a renamed copy).
package app.media;

public class TrackParams {
    /** buildUpon() */
    public Editor edit() {
        return new Editor();
    }

    public static class Editor {
        public Editor forTrackType(int trackType) {
            return this;
        }

        /** clearOverridesOfType(trackType) */
        public Editor clear() {
            return this;
        }

        public TrackParams build() {
            return new TrackParams();
        }
    }
}
