/*
 * Subclass of MPAndroidChart's BarChart that only repeats the three View constructors, so layouts
 * can name this type; data handling and drawing are inherited unchanged.
 */
package com.example.main.views.charts;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The glucose statistics' bar chart (averages per meal period): an MPAndroidChart bar chart that ChartBuilder styles.
 */
public class BarChart extends com.github.mikephil.charting.charts.BarChart {

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
