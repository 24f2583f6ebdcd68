// Stand-in for BackgroundLibrary (com.noober.background) DrawableFactory: turns the bl_* layout attributes
// of a BL view into a GradientDrawable (shape, solid, corners, stroke, gradient).
package com.noober.background.drawable;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import java.util.Arrays;

public class DrawableFactory {
    /**
     * Only these twelve attributes are read here, unlike the library, which also builds state
     * selectors (such as the pressed colors), gradient types and sizes from further bl_*
     * attributes.
     */
    private static final String[] NAMES = {"bl_shape", "bl_solid_color", "bl_corners_radius",
            "bl_corners_topLeftRadius", "bl_corners_topRightRadius", "bl_corners_bottomLeftRadius",
            "bl_corners_bottomRightRadius", "bl_stroke_color", "bl_stroke_width",
            "bl_gradient_startColor", "bl_gradient_endColor", "bl_gradient_angle"};

    /** The drawable the bl_* attributes describe, or null when the view sets none of them. */
    public static GradientDrawable getDrawable(Context context, AttributeSet attrs) {
        if (attrs == null) {
            return null;
        }
        int[] ids = new int[NAMES.length];
        for (int i = 0; i < NAMES.length; i++) {
            ids[i] = context.getResources().getIdentifier(NAMES[i], "attr", context.getPackageName());
            // If any one of these names is missing from the app's resources, the whole background
            // is skipped here; the library declares every bl_* attribute in its own resources.
            if (ids[i] == 0) {
                return null;
            }
        }
        int[] sorted = ids.clone();
        Arrays.sort(sorted);
        TypedArray a = context.obtainStyledAttributes(attrs, sorted);
        try {
            if (a.getIndexCount() == 0) {
                return null;
            }
            GradientDrawable drawable = new GradientDrawable();
            drawable.setShape(a.getInt(index(sorted, ids[0]), GradientDrawable.RECTANGLE));
            int solid = index(sorted, ids[1]);
            if (a.hasValue(solid)) {
                drawable.setColor(a.getColor(solid, 0));
            }
            float radius = a.getDimension(index(sorted, ids[2]), 0f);
            float tl = a.getDimension(index(sorted, ids[3]), radius);
            float tr = a.getDimension(index(sorted, ids[4]), radius);
            float bl = a.getDimension(index(sorted, ids[5]), radius);
            float br = a.getDimension(index(sorted, ids[6]), radius);
            if (tl > 0 || tr > 0 || bl > 0 || br > 0) {
                drawable.setCornerRadii(new float[]{tl, tl, tr, tr, br, br, bl, bl});
            }
            int strokeWidth = (int) a.getDimension(index(sorted, ids[8]), 0f);
            if (strokeWidth > 0) {
                drawable.setStroke(strokeWidth, a.getColor(index(sorted, ids[7]), 0));
            }
            int start = index(sorted, ids[9]);
            int end = index(sorted, ids[10]);
            if (a.hasValue(start) && a.hasValue(end)) {
                drawable.setColors(new int[]{a.getColor(start, 0), a.getColor(end, 0)});
                drawable.setOrientation(orientation(a.getInt(index(sorted, ids[11]), 0)));
            }
            return drawable;
        } finally {
            a.recycle();
        }
    }

    private static int index(int[] sorted, int id) {
        return Arrays.binarySearch(sorted, id);
    }

    private static GradientDrawable.Orientation orientation(int angle) {
        switch (((angle % 360) + 360) % 360) {
            case 45: return GradientDrawable.Orientation.BL_TR;
            case 90: return GradientDrawable.Orientation.BOTTOM_TOP;
            case 135: return GradientDrawable.Orientation.BR_TL;
            case 180: return GradientDrawable.Orientation.RIGHT_LEFT;
            case 225: return GradientDrawable.Orientation.TR_BL;
            case 270: return GradientDrawable.Orientation.TOP_BOTTOM;
            case 315: return GradientDrawable.Orientation.TL_BR;
            default: return GradientDrawable.Orientation.LEFT_RIGHT;
        }
    }
}
