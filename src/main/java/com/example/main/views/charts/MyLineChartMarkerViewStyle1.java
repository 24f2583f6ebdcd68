/*
 * Inflates a bubble marker and writes the highlighted y value into it, dropping a zero fraction.
 * The second constructor runs the common setup, then swaps the bubble's background drawable. The
 * offset centres the bubble above the touched point.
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
 * Marker of the blood-pressure and weight trend charts: the tapped value on a bubble; the bubble art can be
 * given (the weight chart passes its green one).
 */
public class MyLineChartMarkerViewStyle1 extends MarkerView {
    public final TextView contentView;

    public MyLineChartMarkerViewStyle1(Context context) {
        super(context, R.layout.main_view_bar_charts_mark);
        contentView = findViewById(R.id.tv_content);
    }

    public MyLineChartMarkerViewStyle1(Context context, int backgroundRes) {
        this(context);
        // Must come after this(context), because contentView is only found there; it replaces
        // whatever background the layout set.
        contentView.setBackgroundResource(backgroundRes);
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        float value = e.getY();
        // Whole values print without a decimal: 120.0 gives "120" and 72.5 gives "72.5".
        contentView.setText(value == (int) value ? String.valueOf((int) value) : String.valueOf(value));
        super.refreshContent(e, highlight);
    }

    @Override
    public MPPointF getOffset() {
        return new MPPointF(-(getWidth() / 2f), -getHeight());
    }
}
