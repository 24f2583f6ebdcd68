/*
 * Shows the highlighted entry's y value and colours the text from the list given at construction.
 * The list is indexed by the data set the highlight came from, so a chart with one line per meal
 * period gets one colour per line. The offset centres the marker above the touched point.
 */
package com.example.main.views.charts;

import android.content.Context;
import android.widget.TextView;

import com.example.main.R;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;

import java.util.ArrayList;

/**
 * Marker of the glucose line charts: the tapped value, in the colour of the line (meal period) it belongs to.
 */
public class MyLineChartMarkerView extends MarkerView {
    public final TextView contentView;
    /** One colour for each data set of the chart, in data-set order. */
    public final ArrayList<Integer> colors;

    public MyLineChartMarkerView(Context context, ArrayList<Integer> colors) {
        super(context, R.layout.main_chart_line_marker);
        // The list is stored as given, not copied, so changes the caller makes later show up on
        // the next tap.
        this.colors = colors;
        contentView = findViewById(R.id.tv_content);
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        // String.valueOf prints the float unrounded, so 5.6f shows as "5.6".
        contentView.setText(String.valueOf(e.getY()));
        // A null highlight falls back to the first data set's colour.
        int index = highlight == null ? 0 : highlight.getDataSetIndex();
        // A missing list or an index outside it leaves the current text colour unchanged.
        if (colors != null && index >= 0 && index < colors.size()) {
            contentView.setTextColor(colors.get(index));
        }
        super.refreshContent(e, highlight);
    }

    @Override
    public MPPointF getOffset() {
        return new MPPointF(-(getWidth() / 2f), -getHeight());
    }
}
