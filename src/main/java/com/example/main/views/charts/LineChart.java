/*
 * Adds no behaviour of its own: the three constructors forward straight to the library view, so
 * the chart can be created in code or inflated from an XML layout, with or without attributes and
 * a default style.
 */
package com.example.main.views.charts;

import android.content.Context;
import android.util.AttributeSet;

/**
 * A glucose line chart: an MPAndroidChart line chart that ChartBuilder styles.
 */
public class LineChart extends com.github.mikephil.charting.charts.LineChart {

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
