/*
 * Wraps Bitmap.createScaledBitmap with filtering on, which gives smoother results when resizing.
 */
package app.lib.common.util;

import android.graphics.Bitmap;

/**
 * Bitmap helpers.
 */
public class BitmapUtil {

    /** The bitmap scaled to width x height pixels (filtered). */
    public static Bitmap scale(Bitmap source, int width, int height) {
        return Bitmap.createScaledBitmap(source, width, height, true);
    }
}
