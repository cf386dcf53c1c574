/*
 * Tints a color according to elevation, but only when enabled and the color, processed with opaque
 * alpha, equals colorSurface. Any other color is returned unchanged. The blend fraction grows
 * logarithmically with elevation divided by display density. The optional overlayColor layer is
 * applied with ALPHA_SHIFT, and the input color's alpha is passed back in at the end.
 */
package app.elevation;

import N2.c_2;

import V.b_2;

import android.content.Context;
import android.graphics.Color;

import com.google.android.gms.internal.measurement.i2_2;

public class ElevationOverlay {
    /**
     * Rounds 5.1 to 5.
     */
    public static final int ALPHA_SHIFT = (int) Math.round(5.1000000000000005d);
    public final int colorSurface;
    public final float displayDensity;
    public final boolean enabled;
    public final int overlayColor;
    public final int surfaceColor;

    public ElevationOverlay(Context context) {
        // values resolved from theme attributes
        this(c_2.b(context, 2130969075, false), i2_2.n(context, 2130969074, 0), i2_2.n(context, 2130969073, 0), i2_2.n(context, 2130968940, 0), context.getResources().getDisplayMetrics().density);
    }

    public final int applyOverlay(int color, float elevation) {
        float alphaFraction;
        if (this.enabled && b_2.e(color, 255) == this.colorSurface) {
            float density = this.displayDensity;
            if (density <= 0.0f || elevation <= 0.0f) {
                alphaFraction = 0.0f;
            } else {
                // For example, elevation 8 at density 2 gives log1p(4), about 1.609, times 4.5
                // plus 2, about 9.24, divided by 100, about 0.092. The result is capped at 1.
                alphaFraction = Math.min(((((float) Math.log1p(elevation / density)) * 4.5f) + 2.0f) / 100.0f, 1.0f);
            }
            int alpha = Color.alpha(color);
            int blended = i2_2.s(alphaFraction, b_2.e(color, 255), this.surfaceColor);
            // Skipped when the fraction is zero or no overlay color is set, such as with zero
            // elevation.
            if (alphaFraction > 0.0f && this.overlayColor != 0) {
                blended = b_2.c(b_2.e(this.overlayColor, ALPHA_SHIFT), blended);
            }
            return b_2.e(blended, alpha);
        }
        return color;
    }

    /**
     * The context constructor passes its four theme values in this parameter order, followed by
     * the screen density.
     */
    public ElevationOverlay(boolean enabled, int surfaceColor, int overlayColor, int colorSurface, float displayDensity) {
        this.enabled = enabled;
        this.surfaceColor = surfaceColor;
        this.overlayColor = overlayColor;
        this.colorSurface = colorSurface;
        this.displayDensity = displayDensity;
    }
}
