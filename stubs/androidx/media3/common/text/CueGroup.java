// Stands in for media3-common's CueGroup, for the player events merged into ResponseDispatcher; no app job reaches it.
package androidx.media3.common.text;

public class CueGroup {
}
