// Stands in for the target of ClickDispatcher's case 2, probably a library's private click handler; no screen of the app reaches it.
package app.clicks;

import android.view.View;

public class ClickTarget {
    public static void handleClick(ClickTarget target, View view) {
    }
}
