// Stands in for a library internal that no package serves: media3-common text.CueGroup (R8 name).
package l1;

public class b_2 {
}
