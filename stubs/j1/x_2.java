// Stands in for a media3-common value class that the player events merged into the app's callbacks pass on; no screen of the app reaches it.
package j1;

public class x_2 {
}
