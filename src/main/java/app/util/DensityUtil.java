/*
 * Converts dp to pixels using the density at call time, rounding positive results to the nearest
 * pixel; 10 dp at density 2.75 gives 28.
 */
package app.util;

import android.content.Context;

/**
 * dp to pixels with the context's current density (which AppInitHelper may have scaled).
 */
public final class DensityUtil {

    private DensityUtil() {
    }

    /** dp in pixels, rounded to the nearest pixel. */
    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
