/*
 * Colours each bar of a chart by its value. The constructor reads the low and high limits once
 * from the global range text. getColor then picks the first or second configured colour for each
 * entry.
 */
package app.chart.widget.bar;

import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;

import java.util.List;

import app.health.HealthConstants;

/**
 * Bars of glucose averages in two colours: the first colour while a bar lies within the general glucose range
 * (HealthConstants.MealPeriod.RANDOM's global range, 3.9-7.9 mmol/L) or is 0 (no readings), the second colour
 * outside it.
 */
public class ColoredBarDataSet extends BarDataSet {
    public final float lowLimit;
    public final float highLimit;

    public ColoredBarDataSet(List<BarEntry> yVals, String label) {
        super(yVals, label);
        // The unit is removed and the rest split on the dash, so range[0] is the low limit and
        // range[1] the high one; the limits are inclusive.
        String[] range = HealthConstants.MealPeriod.RANDOM.getGlobal().replace("mmol/L", "").split("-");
        lowLimit = Float.parseFloat(range[0]);
        highLimit = Float.parseFloat(range[1]);
    }

    @Override
    public int getColor(int index) {
        List<Integer> colors = getColors();
        // With fewer than two colours, or an index outside the entries, the library's own colour
        // choice is used instead.
        if (colors.size() < 2 || index < 0 || index >= getEntryCount()) {
            return super.getColor(index);
        }
        float value = getEntryForIndex(index).getY();
        // A value of exactly 0 takes the first colour, even though it lies below the low limit.
        return value == 0f || (value >= lowLimit && value <= highLimit) ? colors.get(0) : colors.get(1);
    }
}
