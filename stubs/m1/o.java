// Stands in for a library internal that no package serves: media3-common util.Log (R8 name).
package m1;

public class o {
    /** w(tag, message) */
    public static void g(String tag, String message) {
        android.util.Log.w(tag, message);
    }
}
