// Stand-in for MPAndroidChart's IDataSet: what a chart reads from a data set.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.ValueFormatter;

public interface IDataSet<T extends Entry> {
    int getEntryCount();

    T getEntryForIndex(int index);

    int getEntryIndex(T e);

    String getLabel();

    int getColor();

    int getColor(int index);

    float getXMin();

    float getXMax();

    float getYMin();

    float getYMax();

    YAxis.AxisDependency getAxisDependency();

    boolean isDrawValuesEnabled();

    boolean isHighlightEnabled();

    boolean isVisible();

    ValueFormatter getValueFormatter();

    void setValueFormatter(ValueFormatter f);

    void setDrawValues(boolean enabled);

    void setHighlightEnabled(boolean enabled);

    void setValueTextColor(int color);

    void setValueTextSize(float size);

    int getValueTextColor();

    float getValueTextSize();
}
