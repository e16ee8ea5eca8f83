// Stands in for media3-common's TrackSelectionParameters, for the player-control clicks merged into the app's click listeners; no screen of the app reaches it.
package androidx.media3.common;

public class TrackSelectionParameters {
    public Builder buildUpon() {
        return new Builder();
    }

    public static class Builder {
        public Builder clearOverridesOfType(int trackType) {
            return this;
        }

        public Builder setTrackTypeDisabled(int trackType, boolean disabled) {
            return this;
        }

        /**
         * Settings are dropped here, unlike media3.
         */
        public TrackSelectionParameters build() {
            return new TrackSelectionParameters();
        }
    }
}
