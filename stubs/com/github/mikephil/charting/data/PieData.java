// Stand-in for MPAndroidChart's PieData: one pie data set.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IPieDataSet;

public class PieData extends ChartData<IPieDataSet> {

    public PieData(IPieDataSet dataSet) {
        super(dataSet);
    }

    public IPieDataSet getDataSet() {
        return mDataSets.get(0);
    }

    /** A pie highlight's x is the slice index. */
    @Override
    public Entry getEntryForHighlight(Highlight highlight) {
        int index = (int) highlight.getX();
        // An x outside the slices gives null in this stub, while MPAndroidChart's PieData reads
        // the list at that index directly and throws.
        return index < 0 || index >= getDataSet().getEntryCount() ? null : getDataSet().getEntryForIndex(index);
    }

    public float getYValueSum() {
        float sum = 0f;
        IPieDataSet set = getDataSet();
        for (int i = 0; i < set.getEntryCount(); i++) {
            sum += set.getEntryForIndex(i).getY();
        }
        return sum;
    }
}
