// Stands in for a library internal that no package serves: media3-common Player (R8 name).
package j1;

public class d0_2 {
    /** Player.Listener */
    public interface c_2 {
        void d0(m0_2 value);

        /** onCues(cueGroup) */
        void t(l1.b_2 cueGroup);

        /** onLoadingChanged */
        void F();

        /** onIsLoadingChanged(isLoading) */
        void M(boolean isLoading);

        void u(x_2 value);

        void c(r0_2 value);
    }
}
