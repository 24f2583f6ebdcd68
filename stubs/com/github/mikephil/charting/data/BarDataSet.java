// Stand-in for MPAndroidChart's BarDataSet: bars with a highlight overlay alpha.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.List;

public class BarDataSet extends BarLineScatterCandleBubbleDataSet<BarEntry> implements IBarDataSet {
    private int mHighLightAlpha = 120;

    public BarDataSet(List<BarEntry> yVals, String label) {
        super(yVals, label);
    }

    public void setHighLightAlpha(int alpha) {
        mHighLightAlpha = alpha;
    }

    @Override
    public int getHighLightAlpha() {
        return mHighLightAlpha;
    }

    @Override
    public float getYMin() {
        // This stub caps the minimum at 0, so a set of only positive bars reports 0;
        // MPAndroidChart's BarDataSet reports its lowest value.
        return Math.min(0f, super.getYMin());
    }
}
