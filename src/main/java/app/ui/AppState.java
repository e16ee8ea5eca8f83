package app.ui;

/** App-wide flags: the app lock's PIN prompt, account recovery, and whether a screen is showing. */
public final class AppState {
    /** Read by the result callbacks and never used. */
    public static Boolean flag = Boolean.FALSE;
    /** Whether the app should still ask for the PIN; cleared once the MPIN is set. */
    public static Boolean pinRequired = Boolean.TRUE;
    public static boolean recoveryPending;
    /** True while one of the app's screens is resumed. */
    public static boolean visible;

    /**
     * visible is a single flag, not a count. It holds only because Android pauses the old activity
     * before resuming the next one.
     */
    public static void resume() {
        visible = true;
    }

    public static void pause() {
        visible = false;
    }

    private AppState() {
    }
}
