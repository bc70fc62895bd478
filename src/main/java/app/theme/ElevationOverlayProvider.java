/*
 * Reads elevation overlay settings from the context's theme once, at construction, and keeps them
 * in final fields. The fields are the enabled flag, the overlay color, the accent color, the
 * surface color and the display density. All three colors resolve the same way, and a null lookup
 * leaves that color at 0.
 */
package app.theme;

import android.content.Context;
import android.util.TypedValue;

import com.bumptech.glide.c_2;

import compat.ContextColors;

import net.sylelin.whoru.R;

public final class ElevationOverlayProvider {
    public final int elevationOverlayAccentColor;
    public final int elevationOverlayColor;
    public final boolean elevationOverlayEnabled;
    public final float density;
    public final int surfaceColor;
    /**
     * Math.round(5.1000000000000005) returns 5, so this constant is 5.
     */
    public static final int DEFAULT_ELEVATION_DP = (int) Math.round(5.1000000000000005D);

    public ElevationOverlayProvider(Context context) {
        boolean enabled = c_2.v(context, R.attr.elevationOverlayEnabled, false);
        TypedValue value = c_2.u(context, R.attr.elevationOverlayColor);
        int surface = 0;
        int resourceId;
        int overlayColor = 0;
        // When the attribute refers to a color resource, the color is loaded through
        // ContextColors. Otherwise the value's raw data holds the color itself.
        if (value != null) {
            resourceId = value.resourceId;
            if (resourceId != 0) {
                overlayColor = ContextColors.getColor(context, resourceId);
            } else {
                overlayColor = value.data;
            }
        }

        value = c_2.u(context, R.attr.elevationOverlayAccentColor);
        int accentColor = 0;
        if (value != null) {
            resourceId = value.resourceId;
            if (resourceId != 0) {
                accentColor = ContextColors.getColor(context, resourceId);
            } else {
                accentColor = value.data;
            }
        }

        value = c_2.u(context, R.attr.colorSurface);
        if (value != null) {
            resourceId = value.resourceId;
            if (resourceId != 0) {
                surface = ContextColors.getColor(context, resourceId);
            } else {
                surface = value.data;
            }
        }

        // density is the display's scale factor, for example 2.0 on a screen with twice the
        // baseline pixel density.
        float screenDensity = context.getResources().getDisplayMetrics().density;
        this.elevationOverlayEnabled = enabled;
        this.elevationOverlayColor = overlayColor;
        this.elevationOverlayAccentColor = accentColor;
        this.surfaceColor = surface;
        this.density = screenDensity;
    }
}
