/*
 * Adds no drawing or state of its own: its three constructors only forward to the library view,
 * which gives a view type separate from LineChart that is still built from code or inflated from
 * XML in the same way.
 */
package com.example.main.views.charts;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The blood-pressure and weight trend chart: an MPAndroidChart line chart that ChartBuilder styles.
 */
public class LineChartStyle1 extends com.github.mikephil.charting.charts.LineChart {

    public LineChartStyle1(Context context) {
        super(context);
    }

    public LineChartStyle1(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LineChartStyle1(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
