/*
 * Draws a radio button that takes its button tint from the buttonTint XML attribute or, when
 * useMaterialThemeColors is set, from a tint list built out of the theme's surface, on-surface and
 * control-activated colors. The constructor reads both attributes; onAttachedToWindow applies the
 * theme tint only when the flag is on and no tint is already present, so an explicit buttonTint
 * takes precedence. The theme tint list is built on first use and cached in tintList.
 */
package material.radio;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;

import com.google.android.material.color.MaterialColors;

import androidx.core.widget.CompoundButtonCompat;

import com.google.android.material.theme.overlay.MaterialThemeOverlay;

import com.google.android.material.resources.MaterialResources;

import com.anytime777.online.R;

import com.google.android.material.R.styleable;

import com.google.android.material.internal.ThemeEnforcement;

public final class MaterialRadioButton extends AppCompatRadioButton {

    /**
     * ColorStateList uses the first state set that matches, and each row's index lines up with the
     * same index in tintColors, so the order of rows and colors must change together.
     */
    public static final int[][] stateSets = new int[][] {
            new int[] { android.R.attr.state_enabled, android.R.attr.state_checked },
            new int[] { android.R.attr.state_enabled, -android.R.attr.state_checked },
            new int[] { -android.R.attr.state_enabled, android.R.attr.state_checked },
            new int[] { -android.R.attr.state_enabled, -android.R.attr.state_checked }
    };

    /**
     * Built lazily by getMaterialThemeColorsTintList and then reused, so the theme colors are read
     * only once per button.
     */
    public ColorStateList tintList;
    public boolean useMaterialThemeColors;

    /**
     * Wrapping the context with MaterialThemeOverlay applies any theme overlay given in the
     * attributes, and getContext() below then returns that wrapped context for reading attributes
     * and colors.
     */
    public MaterialRadioButton(Context context, AttributeSet attrs) {

        super(MaterialThemeOverlay.wrap(context, attrs, R.attr.radioButtonStyle,
                R.style.Widget_MaterialComponents_CompoundButton_RadioButton),
                attrs);

        Context themedContext = getContext();
        TypedArray attributes =
                ThemeEnforcement.obtainStyledAttributes(
                        themedContext,
                        attrs,
                        styleable.MaterialRadioButton,
                        R.attr.radioButtonStyle,
                        R.style.Widget_MaterialComponents_CompoundButton_RadioButton);

        // The indexes are the styleable's, whose order depends on the build's attribute ids: one is
        // the button tint, the other the theme-colors flag.
        if (attributes.hasValue(styleable.MaterialRadioButton_buttonTint)) {
            CompoundButtonCompat.setButtonTintList(this, MaterialResources.getColorStateList(themedContext, attributes,
styleable.MaterialRadioButton_buttonTint));
        }

        useMaterialThemeColors = attributes.getBoolean(styleable.MaterialRadioButton_useMaterialThemeColors, false);
        // The TypedArray is recycled only after both attributes are read, since it must not be
        // used once recycled.
        attributes.recycle();
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (useMaterialThemeColors && CompoundButtonCompat.getButtonTintList(this) == null) {
            setUseMaterialThemeColors(true);
        }
    }

    /**
     * Turning the flag off sets the tint to null, which removes any tint set from XML as well as
     * the theme tint.
     */
    public void setUseMaterialThemeColors(boolean useMaterialThemeColors) {
        this.useMaterialThemeColors = useMaterialThemeColors;
        CompoundButtonCompat.setButtonTintList(this, useMaterialThemeColors ? getMaterialThemeColorsTintList() : null);
    }

    private ColorStateList getMaterialThemeColorsTintList() {
        if (tintList == null) {
            int controlActivatedColor = MaterialColors.getColor(this, R.attr.colorControlActivated);
            int onSurfaceColor = MaterialColors.getColor(this, R.attr.colorOnSurface);
            int surfaceColor = MaterialColors.getColor(this, R.attr.colorSurface);
            int[] tintColors = new int[stateSets.length];
            // checked, enabled
            tintColors[0] = MaterialColors.layer(surfaceColor, controlActivatedColor, 1f);
            // unchecked, enabled
            tintColors[1] = MaterialColors.layer(surfaceColor, onSurfaceColor, 0.54f);
            // checked, disabled
            tintColors[2] = MaterialColors.layer(surfaceColor, onSurfaceColor, 0.38f);
            // unchecked, disabled
            tintColors[3] = MaterialColors.layer(surfaceColor, onSurfaceColor, 0.38f);
            tintList = new ColorStateList(stateSets, tintColors);
        }
        return tintList;
    }
}
