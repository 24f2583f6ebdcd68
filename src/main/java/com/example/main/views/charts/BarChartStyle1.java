/*
 * Another subclass of MPAndroidChart's BarChart with only the three View constructors, kept as its
 * own type so layouts can name it; all behaviour is inherited.
 */
package com.example.main.views.charts;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The uric-acid card's bar chart: an MPAndroidChart bar chart that ChartBuilder.drawColoredBarChart styles.
 */
public class BarChartStyle1 extends com.github.mikephil.charting.charts.BarChart {

    public BarChartStyle1(Context context) {
        super(context);
    }

    public BarChartStyle1(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarChartStyle1(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
