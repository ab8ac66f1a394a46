/*
 * Tints a background colour to suggest elevation, using theme colours and display density read
 * once in the constructor. blendElevation returns the colour untouched when the attribute is off
 * or the colour is not the surface colour. Otherwise it blends the opaque background toward the
 * overlay colour by a fraction derived from the elevation, may composite a faint accent over it,
 * and restores the original alpha.
 */
package app.elevation;

import android.content.Context;
import android.graphics.Color;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

import graphics.ColorMath;
import theme.ThemeAttributes;
import util.ColorTools;

public class ElevationOverlay {

    /**
     * Math.round makes this 5, the alpha given to the accent colour before compositing.
     */
    public static final int ALPHA_STEP = (int) Math.round(5.1000000000000005);

    public final boolean enabled;
    public final int overlayColor;
    public final int accentColor;
    public final int surfaceColor;
    public final float density;

    public ElevationOverlay(@NonNull Context context) {
        this.enabled = ThemeAttributes.resolveBoolean(context, com.zensatia.wallpaper.R.attr.elevationOverlayEnabled, false);
        this.overlayColor = ColorTools.resolveColor(context, com.zensatia.wallpaper.R.attr.elevationOverlayColor, 0);
        this.accentColor = ColorTools.resolveColor(context, com.zensatia.wallpaper.R.attr.elevationOverlayAccentColor, 0);
        this.surfaceColor = ColorTools.resolveColor(context, com.zensatia.wallpaper.R.attr.colorSurface, 0);
        this.density = context.getResources().getDisplayMetrics().density;
    }

    public int blendElevation(@ColorInt int backgroundColor, float elevation) {
        // Only backgrounds whose opaque colour is the surface colour get the overlay.
        if (!enabled || ColorMath.withAlpha(backgroundColor, 255) != surfaceColor) {
            return backgroundColor;
        }

        // Example: an elevation equal to density times 1.718 gives log1p of 1, so the fraction is
        // 6.5/100 = 0.065; the fraction reaches 1 once log1p passes about 21.8.
        float elevationOverlayAlphaProgress = 0;
        // A density or elevation of zero or less keeps the fraction at 0, which also skips the
        // accent step below.
        if (!(density <= 0) && !(elevation <= 0)) {
            // Overlay strength grows logarithmically with the elevation, clamped to at most 1.
            elevationOverlayAlphaProgress = Math.min(((float) Math.log1p(elevation / density) * 4.5f + 2.0f) / 100.0f, 1.0f);
        }
        int originalAlpha = Color.alpha(backgroundColor);
        int colorWithOverlay = ColorTools.blendColors(
                ColorMath.withAlpha(backgroundColor, 255),
                overlayColor,
                elevationOverlayAlphaProgress);
        if (elevationOverlayAlphaProgress > 0 && accentColor != 0) {
            colorWithOverlay = ColorMath.composite(
                    ColorMath.withAlpha(accentColor, ALPHA_STEP),
                    colorWithOverlay);
        }
        return ColorMath.withAlpha(colorWithOverlay, originalAlpha);
    }

}
