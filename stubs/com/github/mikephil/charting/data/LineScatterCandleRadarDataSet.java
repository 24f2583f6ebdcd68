// Stand-in for MPAndroidChart's LineScatterCandleRadarDataSet: which highlight lines are drawn.
package com.github.mikephil.charting.data;

import java.util.List;

public abstract class LineScatterCandleRadarDataSet<T extends Entry> extends BarLineScatterCandleBubbleDataSet<T> {
    private boolean mDrawVerticalHighlightIndicator = true;
    private boolean mDrawHorizontalHighlightIndicator = true;

    public LineScatterCandleRadarDataSet(List<T> entries, String label) {
        super(entries, label);
    }

    public void setDrawHorizontalHighlightIndicator(boolean enabled) {
        mDrawHorizontalHighlightIndicator = enabled;
    }

    public void setDrawVerticalHighlightIndicator(boolean enabled) {
        mDrawVerticalHighlightIndicator = enabled;
    }

    public boolean isHorizontalHighlightIndicatorEnabled() {
        return mDrawHorizontalHighlightIndicator;
    }

    public boolean isVerticalHighlightIndicatorEnabled() {
        return mDrawVerticalHighlightIndicator;
    }
}
