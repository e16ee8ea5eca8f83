// Stands in for a library internal that no package serves: media3-exoplayer PlaybackInfo (R8 name).
package app.matka.messaging;

public class d1 {
    /** isLoading */
    public boolean g;
}
