/*
 * Inflates the marker layout once and keeps its text view. On each highlight it writes the entry's
 * y value before the base class measures and lays out the view. getOffset then shifts the marker
 * left by half its width and up by its full height, so its bottom centre sits on the touched bar.
 */
package com.example.main.views.charts;

import android.content.Context;
import android.widget.TextView;

import com.example.main.R;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;

/**
 * Marker of the statistics bar chart: the tapped bar's value with one decimal, centred above the bar.
 */
public class MyBarChartMarkerView extends MarkerView {
    public final TextView contentView;

    public MyBarChartMarkerView(Context context) {
        super(context, R.layout.main_chart_bar_marker);
        contentView = findViewById(R.id.tv_content);
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        // A fixed locale keeps the text from following the device's locale, and one decimal rounds
        // the value, so 5.66 shows as "5.7".
        contentView.setText(String.format(java.util.Locale.CHINA, "%.1f", e.getY()));
        super.refreshContent(e, highlight);
    }

    @Override
    public MPPointF getOffset() {
        return new MPPointF(-(getWidth() / 2f), -getHeight());
    }
}
