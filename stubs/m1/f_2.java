// Stands in for a library internal that no package serves: media3-common util.Consumer (R8 name).
package m1;

public interface f_2 {
    void accept(Object o);
}
