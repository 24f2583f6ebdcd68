// Stand-in for MPAndroidChart's LineRadarDataSet: line width and the fill under the line.
package com.github.mikephil.charting.data;

import android.graphics.drawable.Drawable;

import java.util.List;

public abstract class LineRadarDataSet<T extends Entry> extends LineScatterCandleRadarDataSet<T> {
    private Drawable mFillDrawable;
    private boolean mDrawFilled;
    private float mLineWidth = 2.5f;

    public LineRadarDataSet(List<T> entries, String label) {
        super(entries, label);
    }

    public void setFillDrawable(Drawable drawable) {
        mFillDrawable = drawable;
    }

    public Drawable getFillDrawable() {
        return mFillDrawable;
    }

    public void setDrawFilled(boolean filled) {
        mDrawFilled = filled;
    }

    public boolean isDrawFilledEnabled() {
        return mDrawFilled;
    }

    /** Line width in dp. */
    public void setLineWidth(float width) {
        // The clamp to 0 to 10 matches MPAndroidChart, but this stub keeps the width in dp, while
        // the library stores it converted to pixels.
        mLineWidth = Math.max(0f, Math.min(10f, width));
    }

    public float getLineWidth() {
        return mLineWidth;
    }
}
