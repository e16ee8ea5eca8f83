// Stands in for a library internal that no package serves: the target of an R8 lambda accessor (probably a library's private click handler).
package app.clicks;

import android.view.View;

public class ClickTarget {
    public static void handleClick(ClickTarget target, View view) {
    }
}
