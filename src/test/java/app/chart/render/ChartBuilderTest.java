/*
 * Runs under Robolectric so the chart views can be built without a device. Each test feeds
 * ChartBuilder fixed data and reads the resulting data sets back to check bar colours, bar width
 * and the background series. GREEN and RED are the status colours that both tests compare against.
 */
package app.chart.render;

import static org.junit.Assert.assertEquals;

import android.graphics.Color;

import com.example.main.bean.DetectionData;
import com.example.main.views.charts.BarChart;
import com.example.main.views.charts.BarChartStyle1;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** The glucose statistics' average bars and the uric-acid card's bars: colour by status, width by count. */
@RunWith(RobolectricTestRunner.class)
public class ChartBuilderTest {
    private static final int GREEN = Color.parseColor("#4FD5A2");
    private static final int RED = Color.parseColor("#FE4943");

    @Test
    public void averageBarsOutsideTheGlucoseRangeAreRedEmptyPeriodsGreen() {
        BarChart chart = new BarChart(RuntimeEnvironment.getApplication());
        ArrayList<BarEntry> averages = new ArrayList<>();
        averages.add(new BarEntry(1, 5.6f));
        averages.add(new BarEntry(2, 9.2f));
        // A zero average stands for an empty period and is expected to stay green, while 3.1 below
        // the range turns red.
        averages.add(new BarEntry(3, 0f));
        averages.add(new BarEntry(4, 3.1f));
        // Both formatters are anonymous subclasses that override nothing; 0.6 and 7 feed the width
        // check below.
        ChartBuilder.drawSimpleBarChart(chart, averages, new ValueFormatter() {
        }, new ValueFormatter() {
        }, 0.6f, 7f);
        IBarDataSet set = chart.getBarData().getDataSetByIndex(0);
        assertEquals(GREEN, set.getColor(0));
        // The test expects 9.2 and 3.1 to lie outside the glucose range and 5.6 inside it.
        assertEquals(RED, set.getColor(1));
        assertEquals(GREEN, set.getColor(2));
        assertEquals(RED, set.getColor(3));
        // Four bars on a seven-bar page keep their on-screen width: 4 * 0.6 / 7.
        assertEquals(4 * 0.6f / 7f, chart.getBarData().getBarWidth(), 1e-6);
    }

    @Test
    public void uricAcidBarsTakeTheColourOfTheirStatusOldestFirst() {
        BarChartStyle1 chart = new BarChartStyle1(RuntimeEnvironment.getApplication());
        List<DetectionData> newestFirst = new ArrayList<>();
        // The readings are listed newest first, and the chart is expected to show them oldest
        // first, so 150 becomes the first bar.
        newestFirst.add(reading(520, "偏高"));
        newestFirst.add(reading(300, "正常"));
        newestFirst.add(reading(150, "偏低"));
        // The last argument is null. Data set 1 holds the coloured readings and data set 0 the
        // grey background bars.
        ChartBuilder.drawColoredBarChart(chart, newestFirst, null);
        IBarDataSet bars = chart.getBarData().getDataSetByIndex(1);
        assertEquals(150f, bars.getEntryForIndex(0).getY(), 0);
        // Each bar's colour follows its reading's status name; the same three names map to three
        // different colours.
        assertEquals(Color.parseColor("#FFB100"), bars.getColor(0));
        assertEquals(GREEN, bars.getColor(1));
        assertEquals(Color.parseColor("#FC5951"), bars.getColor(2));
        // The grey background bars stand 100 above the highest reading.
        assertEquals(620f, chart.getBarData().getDataSetByIndex(0).getEntryForIndex(0).getY(), 0);
    }

    /**
     * Builds a reading whose result holds a single Ua with a value and a status name. All readings
     * share one detection time, so time cannot tell them apart.
     */
    private static DetectionData reading(double val, String standardName) {
        DetectionData data = new DetectionData();
        DetectionData.ResultBean result = new DetectionData.ResultBean();
        DetectionData.ResultBean.Ua ua = new DetectionData.ResultBean.Ua();
        ua.setVal(val);
        ua.setStandardName(standardName);
        result.setUa(ua);
        data.setResult(result);
        data.setDetectionTime("2026-12-01 08:00:00");
        return data;
    }
}
