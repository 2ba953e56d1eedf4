/*
 * Tints colors that match the theme's surface color so they show elevation, using theme attributes
 * read once in the constructor. compositeOverlayIfNeeded leaves any other color unchanged, and
 * does the same when the overlay is disabled. For a matching color it blends in the overlay color
 * by an amount that grows logarithmically with elevation over density, adds a faint accent tint
 * when an accent color is set, and then restores the input's original alpha.
 */
package app.ui;

import android.content.Context;
import android.graphics.Color;

import bitpit.launcher.R;

public final class ElevationOverlayProvider {
    private static final float OVERLAY_DP_PER_LOG_UNIT = 4.5f;
    private static final float OVERLAY_MINIMUM_ALPHA = 2.0f;
    // Alpha of the accent overlay (2% of 255)
    public static final int OVERLAY_ACCENT_ALPHA = (int) Math.round(5.1000000000000005);
    public final int accentColor;
    public final float density;
    public final boolean enabled;
    public final int overlayColor;
    public final int surfaceColor;

    public ElevationOverlayProvider(Context context) {
        this.enabled = ThemeAttributes.getBoolean(context, R.attr.elevationOverlayEnabled, false);
        this.overlayColor = AttrUtils.getThemeColor(context, R.attr.elevationOverlayColor);
        this.accentColor = AttrUtils.getThemeColor(context, R.attr.elevationOverlayAccentColor);
        this.surfaceColor = AttrUtils.getThemeColor(context, R.attr.colorSurface);
        // compositeOverlayIfNeeded divides elevation by this before taking the logarithm, so
        // screen density does not change the amount of tint.
        this.density = context.getResources().getDisplayMetrics().density;
    }

    public final int compositeOverlayIfNeeded(int color, float elevation) {
        // The color is made opaque before the comparison, so a translucent version of the surface
        // color still gets the overlay.
        if (this.enabled && ColorHelper.setAlphaComponent(color, 255) == this.surfaceColor) {
            float alphaFactor;
            if (this.density <= 0.0f || elevation <= 0.0f) {
                alphaFactor = 0.0f;
            } else {
                // For example, elevation 8 at density 2 gives log1p(4) ≈ 1.61, so (2 + 4.5 × 1.61) / 100
                // ≈ 0.092. The result is capped at 1.
                alphaFactor = Math.min((OVERLAY_MINIMUM_ALPHA + (OVERLAY_DP_PER_LOG_UNIT * ((float) Math.log1p(elevation / this.density)))) / 100.0f, 1.0f);
            }
            int alpha = Color.alpha(color);
            int blended = AttrUtils.blendColors(alphaFactor, ColorHelper.setAlphaComponent(color, 255), this.overlayColor);
            // The accent tint is added only when some overlay was applied and the theme accent
            // color is nonzero.
            if (alphaFactor > 0.0f && this.accentColor != 0) {
                blended = ColorHelper.compositeColors(ColorHelper.setAlphaComponent(this.accentColor, OVERLAY_ACCENT_ALPHA), blended);
            }
            return ColorHelper.setAlphaComponent(blended, alpha);
        }
        return color;
    }
}
