// Stands in for a library internal that no package serves: media3-common Player (a renamed copy), with both names its callers use.
package media;

import app.media.TrackParams;

public interface Player {
    boolean isCommandAvailable(int command);

    TrackSelectionParameters getTrackSelectionParameters();

    void setTrackSelectionParameters(TrackSelectionParameters parameters);

    /** isCommandAvailable under the name ClickDispatcher uses. */
    boolean canRun(int command);

    /** getTrackSelectionParameters under the name ClickDispatcher uses. */
    TrackParams getTrackParams();

    /** setTrackSelectionParameters under the name ClickDispatcher uses. */
    void setTrackParams(TrackParams parameters);
}
