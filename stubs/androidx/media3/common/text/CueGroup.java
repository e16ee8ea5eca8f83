// Stands in for media3-common's CueGroup, for the player events merged into ResponseDispatcher; no screen of the app reaches it.
package androidx.media3.common.text;

public class CueGroup {
}
