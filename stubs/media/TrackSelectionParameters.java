// Stands in for a library internal that no package serves: media3-common TrackSelectionParameters (a renamed copy).
package media;

public class TrackSelectionParameters {
    public Builder buildUpon() {
        return new Builder();
    }

    public static class Builder {
        /** clearOverridesOfType(trackType) */
        public Builder clearOverrides(int trackType) {
            return this;
        }

        /** setTrackTypeDisabled(trackType, false) */
        public Builder enableType(int trackType) {
            return this;
        }

        public TrackSelectionParameters build() {
            return new TrackSelectionParameters();
        }
    }
}
