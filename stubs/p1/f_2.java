// Stands in for a library internal that no package serves: an unidentified media3 interface (R8 name); its method was lost in decompilation.
package p1;

public class f_2 {
    public interface a_2 {
    }
}
