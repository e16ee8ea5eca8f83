/*
 * Checks how MaterialRadioButton picks its button tint when it is asked to use theme colors. Two
 * buttons are built in the app theme, one with no tint and one with an explicit buttonTint. Both
 * are attached to a running activity before their tint lists are read. The plain button must take
 * the theme's colorControlActivated, and the tinted one must keep its own color.
 */
package material.radio;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.os.Looper;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.core.widget.CompoundButtonCompat;

import com.anytime777.online.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MaterialRadioButtonTest {

    @Test
    public void themeColorsTintTheButtonOnlyWhenNoTintWasGiven() {
        Context themed = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        MaterialRadioButton plain = new MaterialRadioButton(themed,
                Robolectric.buildAttributeSet().addAttribute(R.attr.useMaterialThemeColors, "true").build());
        MaterialRadioButton tinted = new MaterialRadioButton(themed, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.useMaterialThemeColors, "true").addAttribute(R.attr.buttonTint, "@color/colorAccent").build());
        LinearLayout root = new LinearLayout(themed);
        root.addView(plain);
        root.addView(tinted);
        // Attaching to an activity and idling the main looper means the tints are read only after
        // the views are attached and queued main-thread work has run.
        Robolectric.buildActivity(Activity.class).setup().get().setContentView(root);
        shadowOf(Looper.getMainLooper()).idle();

        TypedValue activated = new TypedValue();
        // Passing true resolves references, so data holds the final color value, not a resource
        // id.
        themed.getTheme().resolveAttribute(R.attr.colorControlActivated, activated, true);
        ColorStateList tint = CompoundButtonCompat.getButtonTintList(plain);
        // Enabled plus checked is the state whose color is compared; with a default of 0, a
        // missing entry fails unless the expected color is itself 0.
        int[] checkedEnabled = {android.R.attr.state_enabled, android.R.attr.state_checked};
        assertEquals(activated.data, tint.getColorForState(checkedEnabled, 0));
        // An explicit buttonTint must win over the theme color.
        assertEquals(ContextCompat.getColor(themed, R.color.colorAccent),
                CompoundButtonCompat.getButtonTintList(tinted).getColorForState(checkedEnabled, 0));
    }
}
