package material.radio;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;

import colors.ThemeColors;

import compat.ButtonTint;

import overlay.ThemeOverlayWrapper;

import resources.ImageClickListener;

import com.anytime777.online.R;

import styleable.Styleables;

import styling.StyledAttrs;

public final class MaterialRadioButton extends AppCompatRadioButton {

    /**
     * ColorStateList uses the first row that matches the view state, so each row pairs with the
     * tintColors entry at the same index (0 to 3).
     */
    public static final int[][] stateSets = new int[][] {
            new int[] { android.R.attr.state_enabled, android.R.attr.state_checked },
            new int[] { android.R.attr.state_enabled, -android.R.attr.state_checked },
            new int[] { -android.R.attr.state_enabled, android.R.attr.state_checked },
            new int[] { -android.R.attr.state_enabled, -android.R.attr.state_checked }
    };

    public ColorStateList tintList;
    public boolean useMaterialThemeColors;

    public MaterialRadioButton(Context context, AttributeSet attrs) {

        // The overlay has to wrap the context before it reaches super, so getContext() below
        // returns the themed context and attributes resolve against it.
        super(ThemeOverlayWrapper.wrap(context, attrs, R.attr.radioButtonStyle,
                R.style.Widget_MaterialComponents_CompoundButton_RadioButton),
                attrs);

        Context themedContext = getContext();
        TypedArray attributes =
                StyledAttrs.obtain(
                        themedContext,
                        attrs,
                        Styleables.RADIO_BUTTON,
                        R.attr.radioButtonStyle,
                        R.style.Widget_MaterialComponents_CompoundButton_RadioButton);

        // Indexes 0 and 1 follow the order of Styleables.RADIO_BUTTON: 0 is the button tint, 1 the
        // theme-colors flag.
        if (attributes.hasValue(0)) {
            ButtonTint.setTintList(this, ImageClickListener.getColorStateList(themedContext, attributes,
0));
        }

        useMaterialThemeColors = attributes.getBoolean(1, false);
        attributes.recycle();
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Theme colors are applied only when the flag is set and no tint came from attributes or
        // code, so an explicit tint wins.
        if (useMaterialThemeColors && ButtonTint.getTintList(this) == null) {
            setUseMaterialThemeColors(true);
        }
    }

    public void setUseMaterialThemeColors(boolean useMaterialThemeColors) {
        this.useMaterialThemeColors = useMaterialThemeColors;
        // Passing false clears the tint to null rather than restoring the tint read from
        // attributes.
        ButtonTint.setTintList(this, useMaterialThemeColors ? getMaterialThemeColorsTintList() : null);
    }

    private ColorStateList getMaterialThemeColorsTintList() {
        // Built once and cached, so a theme change after the first call is not picked up.
        if (tintList == null) {
            int controlActivatedColor = ThemeColors.getColor(this, R.attr.colorControlActivated);
            int onSurfaceColor = ThemeColors.getColor(this, R.attr.colorOnSurface);
            int surfaceColor = ThemeColors.getColor(this, R.attr.colorSurface);
            int[] tintColors = new int[stateSets.length];
            // checked, enabled
            tintColors[0] = ThemeColors.layer(1f, surfaceColor, controlActivatedColor);
            // unchecked, enabled
            tintColors[1] = ThemeColors.layer(0.54f, surfaceColor, onSurfaceColor);
            // checked, disabled
            tintColors[2] = ThemeColors.layer(0.38f, surfaceColor, onSurfaceColor);
            // unchecked, disabled
            tintColors[3] = ThemeColors.layer(0.38f, surfaceColor, onSurfaceColor);
            tintList = new ColorStateList(stateSets, tintColors);
        }
        return tintList;
    }
}
