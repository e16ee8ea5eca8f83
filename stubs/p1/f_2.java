// Stands in for a media3 interface that ActionDispatcher declares without its method; no screen of the app reaches it.
package p1;

public class f_2 {
    public interface a_2 {
    }
}
