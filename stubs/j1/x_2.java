// Stands in for a library internal that no package serves: a media3-common value class (R8 name).
package j1;

public class x_2 {
}
