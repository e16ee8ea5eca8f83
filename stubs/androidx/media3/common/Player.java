// Stands in for media3-common's Player, for the library code merged into the app's click listeners and callbacks; no screen of the app reaches it.
package androidx.media3.common;

import androidx.media3.common.text.CueGroup;

public interface Player {
    boolean isCommandAvailable(int command);

    TrackSelectionParameters getTrackSelectionParameters();

    void setTrackSelectionParameters(TrackSelectionParameters parameters);

    interface Listener {
        void d0(j1.m0_2 value);

        void onCues(CueGroup cueGroup);

        void onLoadingChanged();

        void onIsLoadingChanged(boolean isLoading);

        void u(j1.x_2 value);

        void c(j1.r0_2 value);
    }
}
