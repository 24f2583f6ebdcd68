/*
 * Static helpers that configure MPAndroidChart views and fill them with health readings: UA bar
 * charts, glucose, blood pressure and weight trend lines, a plain range line, a generic bar chart
 * and a pie chart. Each method follows the same order. It switches off zoom, the description and
 * usually the legend, then styles the X and Y axes and installs label formatters. Next it turns
 * the caller's beans into Entry lists, with per-point colors where needed, and wraps them in data
 * sets. It sets the data last. Tap listeners close over the same list the entries were built from,
 * so an entry's index leads back to its record. Nothing is kept between calls, but several methods
 * reverse the caller's list in place before building entries.
 */
package app.chart.render;

import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.GradientDrawable;
import android.widget.Toast;

import com.example.main.R;
import com.example.main.bean.BpDetectionListBean;
import com.example.main.bean.DetectionData;
import com.example.main.bean.DetectionDataListBean;
import com.example.main.views.charts.BarChart;
import com.example.main.views.charts.BarChartStyle1;
import com.example.main.views.charts.LineChartStyle1;
import com.example.main.views.charts.MyBarChartMarkerView;
import com.example.main.views.charts.MyLineChartMarkerView;
import com.example.main.views.charts.MyLineChartMarkerViewStyle1;
import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.MPPointF;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.chart.widget.bar.ColoredBarDataSet;
import app.util.DateUtils;
import com.github.mikephil.charting.formatter.PercentFormatter;

/**
 * 描述：图表绘制
 */
public class ChartBuilder {

    /**
     * Callback for taps on the charts drawn here: onDataSelected receives the record behind the
     * tapped point or bar, and onNothingSelected fires when the highlight is cleared.
     */
    public interface ChartSelectListener {
        /**
         * Every caller in this class passes 0 as the int, except drawGlucoseLineChart, which
         * passes the highlight's x position in pixels.
         */
        void onDataSelected(DetectionData detectionData, int type);

        void onNothingSelected();
    }

    /**
     * Draws a single-series bar chart that shows about visibleCount bars at a time. When there are
     * more entries, the view is zoomed in horizontally so the rest can be reached by scrolling.
     * The caller supplies both axis label formatters and the nominal bar width in x-axis units.
     */
    public static void drawSimpleBarChart(BarChart barChart, ArrayList<BarEntry> barEntries, ValueFormatter xValueFormatter,
                                          ValueFormatter yValueFormatter, float barWidth, float visibleCount) {
        barChart.setDrawBarShadow(false);
        barChart.setDrawValueAboveBar(true);
        barChart.getDescription().setEnabled(false);
        barChart.setDoubleTapToZoomEnabled(false);
        barChart.setPinchZoom(false);
        barChart.setDrawGridBackground(false);
        barChart.setDrawBorders(false);
        barChart.animateY(1400, Easing.EaseInOutQuad);
        // x轴
        XAxis xAxis = barChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        // Granularity 1 keeps the label step at whole units, so labels land on bar indices rather
        // than between bars.
        xAxis.setGranularity(1f);
        xAxis.setValueFormatter(xValueFormatter);
        xAxis.setTextColor(Color.parseColor("#ADADAD"));
        // y轴
        YAxis leftAxis = barChart.getAxisLeft();
        leftAxis.setValueFormatter(yValueFormatter);
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        leftAxis.setSpaceTop(15f);
        leftAxis.setDrawAxisLine(false);
        leftAxis.setDrawGridLines(true);
        leftAxis.setGridColor(Color.parseColor("#F3F3F3"));
        // Both axes start at 0 so bars rise from the baseline; the left axis is then hidden and
        // only the right axis shows labels.
        leftAxis.setAxisMinimum(0f);
        leftAxis.setEnabled(false);
        YAxis rightAxis = barChart.getAxisRight();
        rightAxis.setValueFormatter(yValueFormatter);
        rightAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        rightAxis.setSpaceTop(15f);
        rightAxis.setDrawAxisLine(false);
        rightAxis.setDrawGridLines(true);
        rightAxis.setTextSize(9f);
        rightAxis.setGridColor(Color.parseColor("#F2F2F2"));
        rightAxis.setAxisMinimum(0f);
        rightAxis.setTextColor(Color.parseColor("#ADADAD"));
        // 图例
        Legend l = barChart.getLegend();
        //设置比例图标示，就是那个一组y的value的
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);
        l.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        l.setDrawInside(false);
        l.setForm(Legend.LegendForm.SQUARE);
        l.setFormSize(9f);
        l.setTextSize(11f);
        l.setXEntrySpace(4f);
        // The legend is styled above but hidden here, so those settings only matter if it is
        // enabled again.
        l.setEnabled(false);
        // MarkView
        MarkerView mv = new MyBarChartMarkerView(barChart.getContext());
        mv.setChartView(barChart);
        barChart.setMarker(mv);
        // BarDataSet
        ColoredBarDataSet barDataSet = new ColoredBarDataSet(barEntries, "");
        // Highlight alpha 0 leaves a tapped bar looking unchanged, so the marker is the only
        // visible feedback.
        barDataSet.setHighLightAlpha(0);
        barDataSet.setDrawIcons(false);
        // The two colors go to the custom data set, which decides per bar which one to use.
        barDataSet.setColors(Color.parseColor("#4FD5A2"), Color.parseColor("#FE4943"));
        ArrayList<IBarDataSet> dataSets = new ArrayList<>();
        dataSets.add(barDataSet);
        BarData barData = new BarData(dataSets);
        // Once the entries exceed one screen, the bar keeps its nominal width because the zoom
        // below spreads them out. With fewer entries, the width shrinks in proportion. For
        // example, barWidth 0.6 and visibleCount 7 with 3 entries gives 3 * 0.6 / 7 ≈ 0.26. The x
        // range is then about 3 units instead of 7, so on screen the bar stays about as wide as on
        // a full page.
        if (barEntries.size() > visibleCount) {
            barData.setBarWidth(barWidth);
        } else {
            barData.setBarWidth(barEntries.size() * barWidth / visibleCount);
        }
        barData.setDrawValues(false);
        barChart.setData(barData);
        // Scaling the viewport by entries / visibleCount zooms the x axis so that visibleCount
        // bars fill the width. With 21 entries and visibleCount 7 this gives a 3x zoom and two
        // more screens to scroll to. Below the limit, the identity scale keeps the whole set in
        // view.
        Matrix matrix = new Matrix();
        if (barEntries.size() > visibleCount)
            matrix.postScale((float) barEntries.size() / visibleCount, 1f);
        else
            matrix.postScale(1f, 1f);
        // refresh applies the matrix to the chart's viewport, and the true flag makes it redraw
        // the chart, so no separate invalidate follows.
        barChart.getViewPortHandler().refresh(matrix, barChart, true);
    }

    /**
     * 绘制主页上的UA柱状图
     */
    public static void drawColoredBarChart(BarChartStyle1 barChart, List<DetectionData> dataList, ChartSelectListener selectListener) {
        // Draws UA readings as one bar per record, colored by the reading's standard name. Behind
        // them is a row of taller grey bars that act as a track.
        barChart.getLegend().setEnabled(false);
        barChart.getDescription().setEnabled(false);
        barChart.setDoubleTapToZoomEnabled(false);
        barChart.setHardwareAccelerationEnabled(false);
        barChart.setPinchZoom(false);
        barChart.animateY(800, Easing.EaseInOutQuad);
        // Tap handling reports the record whose position in dataList matches the tapped bar's
        // index in its data set. It also forwards a cleared selection to the listener.
        barChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                if (!barChart.getBarData().getDataSetForEntry(e).equals("BarBg")) {
                    // getEntryIndex looks the entry up within its own set; for the colored set
                    // that index equals the entry's x, which is its position in the reversed
                    // dataList.
                    int entryIndex = ((IBarDataSet) barChart.getBarData().getDataSetForEntry(e)).getEntryIndex((BarEntry) e);
                    if (selectListener != null) {
                        selectListener.onDataSelected(dataList.get(entryIndex), 0);
                    }
                }
            }

            @Override
            public void onNothingSelected() {
                if (selectListener != null) {
                    selectListener.onNothingSelected();
                }
            }
        });
        // 设置X轴文字颜色
        XAxis x = barChart.getXAxis();
        x.setPosition(XAxis.XAxisPosition.BOTTOM);
        x.setTextSize(9f);
        x.setDrawGridLines(false);
        x.setDrawAxisLine(true);
        // Up to seven x labels, placed on whole bar indices because of the granularity of 1 set
        // below.
        x.setLabelCount(7);
        x.enableAxisLineDashedLine(10f, 10f, 0f);
        x.setGranularity(1f);
        x.setTextColor(Color.parseColor("#BABABA"));
        // 对X轴进行格式化转换操作
        x.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // Turns a bar index into a month/day label. The date part of a time like
                // yyyy-MM-dd HH:mm:ss is split on '-', and fields 1 and 2 are joined with '/'. The
                // formatter reads dataList when the chart draws, so it sees the reversed order set
                // up below.
                String[] split = dataList.get((int) value).getDetectionTime().split(" ")[0].split("-");
                return split[1] + "/" + split[2];
            }
        });
        // y轴
        YAxis l = barChart.getAxisLeft();
        // Bar data sets default to the left axis, so this hidden axis still sets the vertical
        // scale; pinning it at 0 anchors every bar to the bottom.
        l.setAxisMinimum(0f);
        l.setEnabled(false);
        YAxis r = barChart.getAxisRight();
        r.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        r.setAxisMinimum(0f);
        r.setSpaceTop(0f);
        r.setSpaceBottom(0f);
        r.setXOffset(0f);
        r.setYOffset(0f);
        r.setDrawAxisLine(false);
        r.setDrawGridLines(false);
        r.setTextSize(9f);
        r.setTextColor(Color.parseColor("#BABABA"));
        // 对右侧Y轴的数据进行转换操作
        r.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // Labels are truncated to whole numbers, so 12.7 shows as 12.
                return "" + (int) value;
            }
        });
        ArrayList<BarEntry> yVals = new ArrayList<>();
        ArrayList<BarEntry> yVals2 = new ArrayList<>();
        ArrayList<Integer> colors = new ArrayList<>();
        // Reverses the caller's list in place. The entries, the x formatter and the tap listener
        // all use this reversed order, and the caller's list stays reversed after the call.
        Collections.reverse(dataList);
        // Highest UA value seen, used to size the grey background bars.
        double maxValu = 0;
        for (int i = 0; i < dataList.size(); i++) {
            DetectionData.ResultBean result = dataList.get(i).getResult();
            yVals.add(new BarEntry(i, (float) result.getUa().getVal()));
            // Standard names containing 低 (low) get amber and those containing 高 (high) get red;
            // anything else gets green. One color is added per reading in entry order, so
            // setColors matches them bar for bar.
            if (result.getUa().getStandardName().contains("低")) {
                colors.add(Color.parseColor("#FFB100"));
            } else if (result.getUa().getStandardName().contains("高")) {
                colors.add(Color.parseColor("#FC5951"));
            } else {
                colors.add(Color.parseColor("#4FD5A2"));
            }
            if (result.getUa().getVal() > maxValu) {
                maxValu = result.getUa().getVal();
            }
        }
        // Every background bar is 100 above the highest reading. With a maximum of 420, each grey
        // bar is 520 tall and rises above all the colored bars.
        for (int i = 0; i < yVals.size(); i++) {
            yVals2.add(new BarEntry(i, (float) (100 + maxValu)));
        }
        BarDataSet barDataSet = new BarDataSet(yVals, "");
        barDataSet.setHighLightAlpha(0);
        barDataSet.setDrawIcons(false);
        barDataSet.setColors(colors);
        BarDataSet barDataSet2 = new BarDataSet(yVals2, "BarBg");
        barDataSet2.setHighLightAlpha(0);
        barDataSet2.setDrawIcons(false);
        barDataSet2.setColor(Color.parseColor("#F0F0F0"));
        ArrayList<IBarDataSet> dataSets = new ArrayList<>();
        // The background set is added first, so its bars are drawn underneath the colored bars at
        // the same x.
        dataSets.add(barDataSet2);
        dataSets.add(barDataSet);
        BarData barData = new BarData(dataSets);
        // Width grows with the count at 0.2 per seven records: 7 records give 0.2 and 14 give 0.4.
        // The x range grows with the count too, so each bar keeps roughly the same on-screen
        // width.
        barData.setBarWidth((float) dataList.size() * 0.2f / 7f);
        barData.setDrawValues(false);
        barChart.setData(barData);
        barChart.invalidate();
    }

    /**
     * 血糖折线图（type ==> 0当天）（1最近一周每日最后） （2最近1月每日最后）
     */
    public static final void drawGlucoseLineChart(LineChart chart, DetectionDataListBean detectionDataListBean,
                                                  int type, ChartSelectListener selectListener) {
        // Draws glucose readings as a curved line. For type 0 it plots every reading from the
        // first entry of the bean's date map, placed by seconds since today's midnight. For types
        // 1 and 2 it plots each day's getDetectionDataNew record across a 7-day or 30-day window
        // that ends today. Point colors follow each reading's standard name, and a tap passes the
        // matching record to selectListener.
        chart.setDoubleTapToZoomEnabled(false);
        chart.getDescription().setEnabled(false);
        chart.setNoDataText("暂无数据");
        chart.setPinchZoom(false);
        chart.setScaleEnabled(false);
        chart.setDrawGridBackground(false);
        chart.setDrawBorders(false);
        chart.animateXY(800, 800);
        Legend l = chart.getLegend();
        l.setEnabled(false);
        // X轴
        XAxis xAxis = chart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setGranularity(1f);
        xAxis.setAvoidFirstLastClipping(false);
        xAxis.setDrawAxisLine(false);
        xAxis.setTextColor(Color.parseColor("#BABABA"));
        xAxis.setDrawGridLines(false);
        // Type 0 spans one day in seconds, 0 to 86400. Five forced labels split it evenly in
        // 21600-second steps, at 0, 21600, 43200, 64800 and 86400, which are exactly the values
        // the formatter below names.
        if (type == 0) {
            xAxis.setAxisMinimum(0f);
            xAxis.setAxisMaximum(86400f);
            xAxis.setLabelCount(5, true);
        }
        // Type 1 uses one x unit per day: 0 for six days ago through 6 for today, with up to seven
        // labels.
        if (type == 1) {
            xAxis.setAxisMinimum(0f);
            xAxis.setAxisMaximum(6f);
            xAxis.setLabelCount(7, false);
        }
        // Type 2 covers 30 days, 0 to 29. Four forced labels fall at 0, 9.67, 19.33 and 29. The
        // formatter truncates these to 0, 9, 19 and 29, which are 29, 20, 10 and 0 days before
        // today.
        if (type == 2) {
            xAxis.setAxisMinimum(0f);
            xAxis.setAxisMaximum(29f);
            xAxis.setLabelCount(4, true);
        }
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float v) {
                // For type 0 only the five forced label positions get a clock time; any other
                // value falls through the type 1 and 2 checks to the default formatting.
                if (type == 0) {
                    if (v == 0)
                        return "00:00";
                    else if (v == 21600)
                        return "06:00";
                    else if (v == 43200)
                        return "12:00";
                    else if (v == 64800)
                        return "18:00";
                    else if (v == 86400)
                        return "24:00";
                }
                // Maps x back to a date: position x in the window is 6 - x days before today, so x
                // = 4 shows the date two days ago. Characters 5–6 and 8–9 are the month and day of
                // a yyyy-MM-dd string.
                if (type == 1)
                    return DateUtils.dateBeforeDays(6 - (int) v).substring(5, 7) + "/" + DateUtils.dateBeforeDays(6 - (int) v).substring(8, 10);
                if (type == 2)
                    return DateUtils.dateBeforeDays(29 - (int) v).substring(5, 7) + "/" + DateUtils.dateBeforeDays(29 - (int) v).substring(8, 10);
                return super.getFormattedValue(v);
            }
        });
        // Y轴
        YAxis leftYAxis = chart.getAxisLeft();
        leftYAxis.setEnabled(false);
        leftYAxis.setXOffset(10f);
        YAxis rightAxis = chart.getAxisRight();
        rightAxis.setDrawGridLines(true);
        rightAxis.setXOffset(10f);
        rightAxis.setDrawAxisLine(false);
        rightAxis.setTextColor(Color.parseColor("#BABABA"));
        rightAxis.enableGridDashedLine(10f, 13f, 0f);
        rightAxis.setGridColor(Color.parseColor("#E0E0E0"));
        rightAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float v) {
                // Rounds half up to one decimal place: 5.25 shows as 5.3, and a whole 6 shows as
                // 6.0 because the float form keeps the .0.
                return String.valueOf(new BigDecimal(v).setScale(1, BigDecimal.ROUND_HALF_UP).floatValue());
            }
        });
        // 数据处理
        List<Entry> yVals = new ArrayList<>();
        ArrayList<Integer> colors = new ArrayList<>();
        List<DetectionData> detectionList = new ArrayList<>();
        // Type 0 uses only the first entry of the date map, since the loop breaks after one step;
        // which day comes first depends on the map that getDateList returns.
        if (type == 0) {
            List<DetectionData> lastDetectionDataList = null;
            Iterator<Map.Entry<String, DetectionDataListBean.DateListBean>> iterator = detectionDataListBean.getDateList().entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry<String, DetectionDataListBean.DateListBean> next = iterator.next();
                lastDetectionDataList = next.getValue().getDetectionDataList();
                break;
            }

            // 反转list
            if (lastDetectionDataList != null) {
                // Reverses the bean's own list in place. This decides which reading survives when
                // the map below merges readings from the same minute.
                Collections.reverse(lastDetectionDataList);
                // The key is the time minus its last three characters, which for yyyy-MM-dd
                // HH:mm:ss drops the seconds, so readings in the same minute merge into one point.
                // put keeps the key's first position but stores the latest value, so the reading
                // that comes last in the reversed list is plotted.
                Map<String, DetectionData> treeMap = new LinkedHashMap<>();
                for (DetectionData data : lastDetectionDataList) {
                    treeMap.put(data.getDetectionTime().substring(0, data.getDetectionTime().length() - 3), data);
                }
                Iterator<Map.Entry<String, DetectionData>> dataIterator = treeMap.entrySet().iterator();
                while (dataIterator.hasNext()) {
                    Map.Entry<String, DetectionData> entry = dataIterator.next();
                    DetectionData data = entry.getValue();
                    // x is the number of seconds between today's 00:00:00 and the reading time,
                    // matching the 0–86400 axis; y is the glucose value.
                    yVals.add(new Entry(DateUtils.secondsBetween(DateUtils.dateAfterDays(0) + " 00:00:00", data.getDetectionTime(), "yyyy-MM-dd HH:mm:ss"), (float) data.getResult().getGlucose().getVal()));
                    // Colors are appended in entry order, one for each of 正常, 低 or 高 found in the
                    // standard name. They stay aligned with the points as long as each name
                    // contains exactly one of these words.
                    if (data.getResult().getGlucose().getStandardName().contains("正常")) {
                        colors.add(Color.parseColor("#41E8D5"));
                    }
                    if (data.getResult().getGlucose().getStandardName().contains("低")) {
                        colors.add(Color.parseColor("#FEC407"));
                    }
                    if (data.getResult().getGlucose().getStandardName().contains("高")) {
                        colors.add(Color.parseColor("#FC4545"));
                    }
                    // detectionList is filled in the same order as yVals, so the index of a tapped
                    // entry finds its record.
                    detectionList.add(data);
                }
            }

        }
        // Type 1: x is 6 minus the days from the reading's date to today, so a reading from today
        // lands at 6 and one from three days ago at 3.
        if (type == 1) {
            Iterator<Map.Entry<String, DetectionDataListBean.DateListBean>> iterator = detectionDataListBean.getDateList().entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry<String, DetectionDataListBean.DateListBean> next = iterator.next();
                DetectionData detectionDataNew = next.getValue().getDetectionDataNew();
                String dayTime0 = detectionDataNew.getDetectionTime().split(" ")[0];
                String nowDate = DateUtils.dateBeforeDays(0);
                yVals.add(new Entry(6 - DateUtils.daysBetween(dayTime0, nowDate, "yyyy-MM-dd"), (float) detectionDataNew.getResult().getGlucose().getVal()));
                if (detectionDataNew.getResult().getGlucose().getStandardName().contains("正常")) {
                    colors.add(Color.parseColor("#41E8D5"));
                }
                if (detectionDataNew.getResult().getGlucose().getStandardName().contains("低")) {
                    colors.add(Color.parseColor("#FEC407"));
                }
                if (detectionDataNew.getResult().getGlucose().getStandardName().contains("高")) {
                    colors.add(Color.parseColor("#FC4545"));
                }
                detectionList.add(detectionDataNew);
            }
        }
        // Type 2 uses the same mapping on the 30-day window: today is 29, and a reading ten days
        // old sits at 19.
        if (type == 2) {
            Iterator<Map.Entry<String, DetectionDataListBean.DateListBean>> iterator = detectionDataListBean.getDateList().entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry<String, DetectionDataListBean.DateListBean> next = iterator.next();
                DetectionData detectionDataNew = next.getValue().getDetectionDataNew();
                String dayTime0 = detectionDataNew.getDetectionTime().split(" ")[0];
                String nowDate = DateUtils.dateBeforeDays(0);
                yVals.add(new Entry(29 - DateUtils.daysBetween(dayTime0, nowDate, "yyyy-MM-dd"), (float) detectionDataNew.getResult().getGlucose().getVal()));
                if (detectionDataNew.getResult().getGlucose().getStandardName().contains("正常")) {
                    colors.add(Color.parseColor("#41E8D5"));
                }
                if (detectionDataNew.getResult().getGlucose().getStandardName().contains("低")) {
                    colors.add(Color.parseColor("#FEC407"));
                }
                if (detectionDataNew.getResult().getGlucose().getStandardName().contains("高")) {
                    colors.add(Color.parseColor("#FC4545"));
                }
                detectionList.add(detectionDataNew);
            }
        }
        LineDataSet set1;
        // 创建数据集
        set1 = new LineDataSet(yVals, "");
        set1.setLineWidth(1.5f);
        set1.setCircleRadius(3f);
        set1.setColor(Color.parseColor("#F0F1F2"));
        // Per-point colors from the lists built above, in entry order.
        set1.setCircleColors(colors);
        set1.setHighLightColor(Color.YELLOW);
        // Area under the line is filled with a gradient from pale grey at the top to fully
        // transparent at the bottom.
        set1.setDrawFilled(true);
        GradientDrawable gradientDrawable1 = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,
                new int[]{Color.parseColor("#FFEDF0F2"), Color.parseColor("#00FFFFFF")});
        set1.setFillDrawable(gradientDrawable1);
        set1.setAxisDependency(YAxis.AxisDependency.LEFT);
        set1.setValueTextSize(10f);
        // Horizontal bezier smooths the line between points instead of joining them with straight
        // segments.
        set1.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
        set1.setDrawCircles(true);
        set1.setDrawCircleHole(false);
        set1.setDrawValues(false);
        set1.setHighlightEnabled(true);
        set1.setHighLightColor(Color.parseColor("#E2E2E2"));
        set1.setDrawHorizontalHighlightIndicator(false);
        chart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                // With a single data set, the tapped entry's index is also its position in
                // detectionList. The int passed on is the highlight's x coordinate in pixels.
                int entryIndex = ((ILineDataSet) chart.getLineData().getDataSetForEntry(e)).getEntryIndex(e);
                if (selectListener != null) {
                    selectListener.onDataSelected(detectionList.get(entryIndex), (int) h.getXPx());
                }
            }

            @Override
            public void onNothingSelected() {
                if (selectListener != null) {
                    selectListener.onNothingSelected();
                }
            }
        });
        // The marker receives the same colors list that the points use, in entry order.
        MarkerView mv = new MyLineChartMarkerView(chart.getContext(), colors);
        mv.setChartView(chart);
        chart.setMarker(mv);
        // 创建数据集
        LineData data = new LineData(set1);
        // clear drops the previous data and any highlight before the new data is installed and
        // drawn.
        chart.clear();
        chart.setData(data);
        chart.invalidate();
    }

    /**
     * 血糖折线图（type ==> 0当天）（1最近一周每日最后） （2最近1月每日最后）
     */
    public static final void drawGlucoseLineChartPlain(LineChart chart, DetectionDataListBean detectionDataListBean,
                                                       int type, ChartSelectListener selectListener) {
        // Same data preparation, axes and formatters as drawGlucoseLineChart; only the styling and
        // the tap argument differ. Circles are larger, there is no area fill, the line is white
        // for type 0 and light grey otherwise, and taps report 0 as the int argument.
        chart.setDoubleTapToZoomEnabled(false);
        chart.getDescription().setEnabled(false);
        chart.setNoDataText("暂无数据");
        chart.setPinchZoom(false);
        chart.setScaleEnabled(false);
        chart.setDrawGridBackground(false);
        chart.setDrawBorders(false);
        chart.animateXY(800, 800);
        Legend l = chart.getLegend();
        l.setEnabled(false);
        // X轴
        XAxis xAxis = chart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setGranularity(1f);
        xAxis.setAvoidFirstLastClipping(false);
        xAxis.setDrawAxisLine(false);
        xAxis.setTextColor(Color.parseColor("#BABABA"));
        xAxis.setDrawGridLines(false);
        // Type 0 forces five labels at 21600-second steps across the day.
        if (type == 0) {
            xAxis.setAxisMinimum(0f);
            xAxis.setAxisMaximum(86400f);
            xAxis.setLabelCount(5, true);
        }
        if (type == 1) {
            xAxis.setAxisMinimum(0f);
            xAxis.setAxisMaximum(6f);
            xAxis.setLabelCount(7, false);
        }
        if (type == 2) {
            xAxis.setAxisMinimum(0f);
            xAxis.setAxisMaximum(29f);
            xAxis.setLabelCount(4, true);
        }
        // Clock times at the five type-0 label positions, and month/day labels for types 1 and 2,
        // computed as in drawGlucoseLineChart.
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float v) {
                if (type == 0) {
                    if (v == 0)
                        return "00:00";
                    else if (v == 21600)
                        return "06:00";
                    else if (v == 43200)
                        return "12:00";
                    else if (v == 64800)
                        return "18:00";
                    else if (v == 86400)
                        return "24:00";
                }
                if (type == 1)
                    return DateUtils.dateBeforeDays(6 - (int) v).substring(5, 7) + "/" + DateUtils.dateBeforeDays(6 - (int) v).substring(8, 10);
                if (type == 2)
                    return DateUtils.dateBeforeDays(29 - (int) v).substring(5, 7) + "/" + DateUtils.dateBeforeDays(29 - (int) v).substring(8, 10);
                return super.getFormattedValue(v);
            }
        });
        // Y轴
        YAxis leftYAxis = chart.getAxisLeft();
        leftYAxis.setEnabled(false);
        leftYAxis.setXOffset(10f);
        YAxis rightAxis = chart.getAxisRight();
        rightAxis.setDrawGridLines(true);
        rightAxis.setXOffset(10f);
        rightAxis.setDrawAxisLine(false);
        rightAxis.setTextColor(Color.parseColor("#BABABA"));
        rightAxis.enableGridDashedLine(10f, 13f, 0f);
        rightAxis.setGridColor(Color.parseColor("#E0E0E0"));
        rightAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float v) {
                // Rounds half up to one decimal place, so 7.75 shows as 7.8.
                return String.valueOf(new BigDecimal(v).setScale(1, BigDecimal.ROUND_HALF_UP).floatValue());
            }
        });
        // 数据处理
        List<Entry> yVals = new ArrayList<>();
        ArrayList<Integer> colors = new ArrayList<>();
        List<DetectionData> detectionList = new ArrayList<>();
        if (type == 0) {
            List<DetectionData> lastDetectionDataList = null;
            Iterator<Map.Entry<String, DetectionDataListBean.DateListBean>> iterator = detectionDataListBean.getDateList().entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry<String, DetectionDataListBean.DateListBean> next = iterator.next();
                lastDetectionDataList = next.getValue().getDetectionDataList();
                break;
            }

            // 反转list
            if (lastDetectionDataList != null) {
                // Reverses the bean's list in place so the last same-minute reading in the
                // reversed order is the one kept.
                Collections.reverse(lastDetectionDataList);
                Map<String, DetectionData> treeMap = new LinkedHashMap<>();
                for (DetectionData data : lastDetectionDataList) {
                    // Merges readings from the same minute into one point by keying on the time
                    // without its seconds.
                    treeMap.put(data.getDetectionTime().substring(0, data.getDetectionTime().length() - 3), data);
                }
                Iterator<Map.Entry<String, DetectionData>> dataIterator = treeMap.entrySet().iterator();
                while (dataIterator.hasNext()) {
                    Map.Entry<String, DetectionData> entry = dataIterator.next();
                    DetectionData data = entry.getValue();
                    // x is seconds since today's midnight, on the 0–86400 axis.
                    yVals.add(new Entry(DateUtils.secondsBetween(DateUtils.dateAfterDays(0) + " 00:00:00", data.getDetectionTime(), "yyyy-MM-dd HH:mm:ss"), (float) data.getResult().getGlucose().getVal()));
                    if (data.getResult().getGlucose().getStandardName().contains("正常")) {
                        colors.add(Color.parseColor("#41E8D5"));
                    }
                    if (data.getResult().getGlucose().getStandardName().contains("低")) {
                        colors.add(Color.parseColor("#FEC407"));
                    }
                    if (data.getResult().getGlucose().getStandardName().contains("高")) {
                        colors.add(Color.parseColor("#FC4545"));
                    }
                    detectionList.add(data);
                }
            }

        }
        if (type == 1) {
            Iterator<Map.Entry<String, DetectionDataListBean.DateListBean>> iterator = detectionDataListBean.getDateList().entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry<String, DetectionDataListBean.DateListBean> next = iterator.next();
                DetectionData detectionDataNew = next.getValue().getDetectionDataNew();
                String dayTime0 = detectionDataNew.getDetectionTime().split(" ")[0];
                String nowDate = DateUtils.dateBeforeDays(0);
                // Seven-day mapping: x = 6 - days since the reading, so today is 6.
                yVals.add(new Entry(6 - DateUtils.daysBetween(dayTime0, nowDate, "yyyy-MM-dd"), (float) detectionDataNew.getResult().getGlucose().getVal()));
                if (detectionDataNew.getResult().getGlucose().getStandardName().contains("正常")) {
                    colors.add(Color.parseColor("#41E8D5"));
                }
                if (detectionDataNew.getResult().getGlucose().getStandardName().contains("低")) {
                    colors.add(Color.parseColor("#FEC407"));
                }
                if (detectionDataNew.getResult().getGlucose().getStandardName().contains("高")) {
                    colors.add(Color.parseColor("#FC4545"));
                }
                // Kept in step with yVals so the tap listener can index it.
                detectionList.add(detectionDataNew);
            }
        }
        if (type == 2) {
            Iterator<Map.Entry<String, DetectionDataListBean.DateListBean>> iterator = detectionDataListBean.getDateList().entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry<String, DetectionDataListBean.DateListBean> next = iterator.next();
                DetectionData detectionDataNew = next.getValue().getDetectionDataNew();
                String dayTime0 = detectionDataNew.getDetectionTime().split(" ")[0];
                String nowDate = DateUtils.dateBeforeDays(0);
                // Thirty-day mapping: x = 29 - days since the reading, so today is 29.
                yVals.add(new Entry(29 - DateUtils.daysBetween(dayTime0, nowDate, "yyyy-MM-dd"), (float) detectionDataNew.getResult().getGlucose().getVal()));
                if (detectionDataNew.getResult().getGlucose().getStandardName().contains("正常")) {
                    colors.add(Color.parseColor("#41E8D5"));
                }
                if (detectionDataNew.getResult().getGlucose().getStandardName().contains("低")) {
                    colors.add(Color.parseColor("#FEC407"));
                }
                if (detectionDataNew.getResult().getGlucose().getStandardName().contains("高")) {
                    colors.add(Color.parseColor("#FC4545"));
                }
                detectionList.add(detectionDataNew);
            }
        }
        LineDataSet set1;
        // 创建数据集
        set1 = new LineDataSet(yVals, "");
        set1.setLineWidth(1.5f);
        set1.setCircleRadius(4f);
        // Type 0 draws the connecting line in white; the other types use light grey.
        if (type == 0)
            set1.setColor(Color.parseColor("#FFFFFF"));
        else
            set1.setColor(Color.parseColor("#EAEAEA"));
        set1.setCircleColors(colors);
        set1.setHighLightColor(Color.YELLOW);
        // No fill here, unlike drawGlucoseLineChart.
        set1.setDrawFilled(false);
        set1.setAxisDependency(YAxis.AxisDependency.LEFT);
        set1.setValueTextSize(10f);
        set1.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
        set1.setDrawCircles(true);
        set1.setDrawValues(false);
        set1.setHighlightEnabled(true);
        set1.setHighLightColor(Color.parseColor("#FFFFFF"));
        chart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                // The entry's index in the single data set is its position in detectionList.
                int entryIndex = ((ILineDataSet) chart.getLineData().getDataSetForEntry(e)).getEntryIndex(e);
                if (selectListener != null) {
                    selectListener.onDataSelected(detectionList.get(entryIndex), 0);
                }
            }

            @Override
            public void onNothingSelected() {
                if (selectListener != null) {
                    selectListener.onNothingSelected();
                }
            }
        });
        // Same marker class as drawGlucoseLineChart, built with the point colors.
        MarkerView mv = new MyLineChartMarkerView(chart.getContext(), colors);
        mv.setChartView(chart);
        chart.setMarker(mv);
        // 创建数据集
        LineData data = new LineData(set1);
        chart.clear();
        chart.setData(data);
        chart.invalidate();
    }

    /**
     * 绘制血压趋势图
     *
     * @param lineChartStyle1  图表
     * @param type             类型
     * @param bpDetectionLists 血压数据
     */
    public static final void drawBloodPressureChart(LineChartStyle1 lineChartStyle1, int type, List<BpDetectionListBean> bpDetectionLists, ChartSelectListener selectListener) {
        // Draws systolic and diastolic trends as two lines over a 7-day (type 1) or 30-day (type
        // 2) window. Each day contributes one point from its record flagged isDayNewData. Any
        // other type leaves both lines without entries. A tap highlights both readings of that day
        // and reports the day's record.
        lineChartStyle1.setDoubleTapToZoomEnabled(false);
        lineChartStyle1.getDescription().setEnabled(false);
        lineChartStyle1.setNoDataText("暂无数据");
        lineChartStyle1.setPinchZoom(false);
        lineChartStyle1.setScaleEnabled(false);
        lineChartStyle1.setDrawGridBackground(false);
        lineChartStyle1.setDrawBorders(false);
        lineChartStyle1.animateXY(800, 800);
        Legend l = lineChartStyle1.getLegend();
        l.setEnabled(false);
        // X轴
        XAxis xAxis = lineChartStyle1.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setGranularity(1f);
        xAxis.setAvoidFirstLastClipping(false);
        xAxis.setDrawAxisLine(false);
        xAxis.setTextColor(Color.parseColor("#BABABA"));
        xAxis.setDrawGridLines(false);
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float v) {
                return super.getFormattedValue(v);
            }
        });
        if (type == 1) {
            xAxis.setAxisMinimum(0f);
            xAxis.setAxisMaximum(6f);
            xAxis.setLabelCount(7, false);
        }
        if (type == 2) {
            xAxis.setAxisMinimum(0f);
            xAxis.setAxisMaximum(29f);
            xAxis.setLabelCount(4, true);
        }
        // Only types 1 and 2 get date labels: x maps to 6 - x or 29 - x days before today, shown
        // as month/day. Other types use the default formatting.
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float v) {
                if (type == 1)
                    return DateUtils.dateBeforeDays(6 - (int) v).substring(5, 7) + "/" + DateUtils.dateBeforeDays(6 - (int) v).substring(8, 10);
                if (type == 2)
                    return DateUtils.dateBeforeDays(29 - (int) v).substring(5, 7) + "/" + DateUtils.dateBeforeDays(29 - (int) v).substring(8, 10);
                return super.getFormattedValue(v);
            }
        });
        // Y轴
        YAxis leftYAxis = lineChartStyle1.getAxisLeft();
        leftYAxis.setEnabled(false);
        // Both axes are fixed at 0–300. The hidden left axis that both sets depend on and the
        // visible right axis therefore show the same scale, and readings above 300 lie off the
        // plotted area.
        leftYAxis.setAxisMinimum(0f);
        leftYAxis.setAxisMaximum(300f);
        leftYAxis.setXOffset(10f);
        YAxis rightAxis = lineChartStyle1.getAxisRight();
        rightAxis.setAxisMinimum(0f);
        rightAxis.setAxisMaximum(300f);
        rightAxis.setDrawGridLines(true);
        rightAxis.setXOffset(10f);
        rightAxis.setDrawAxisLine(false);
        rightAxis.setTextColor(Color.parseColor("#BABABA"));
        rightAxis.enableGridDashedLine(10f, 13f, 0f);
        rightAxis.setGridColor(Color.parseColor("#E0E0E0"));
        rightAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float v) {
                // Whole-number labels: 120.6 shows as 120.
                return String.valueOf((int) v);
            }
        });
        // 数据处理
        List<BpDetectionListBean> lastBpDetectionLists = new ArrayList<>();
        // Builds one copy per day, holding that day's date and the first record flagged
        // isDayNewData. If no record is flagged, the copy's latest record is left unset.
        for (BpDetectionListBean bpDetectionListBean : bpDetectionLists) {
            BpDetectionListBean bpDetectionListBean1 = new BpDetectionListBean();
            bpDetectionListBean1.setDetectData(bpDetectionListBean.getDetectData());
            for (DetectionData data : bpDetectionListBean.getDetectList()) {
                if (data.isDayNewData()) {
                    bpDetectionListBean1.setLatestData(data);
                    break;
                }
            }
            lastBpDetectionLists.add(bpDetectionListBean1);
        }
        List<Entry> sbpVal = new ArrayList<>();
        List<Entry> dbpVal = new ArrayList<>();
        // A day's systolic and diastolic points share one x. A reading two days back sits at 4 for
        // type 1 and at 27 for type 2.
        if (type == 1) {
            for (BpDetectionListBean bpDetectionListBean : lastBpDetectionLists) {
                sbpVal.add(new Entry(6 - DateUtils.daysBetween(bpDetectionListBean.getDetectData(), DateUtils.dateBeforeDays(0), "yyyy-MM-dd"), (float) bpDetectionListBean.getLatestData().getResult().getSbp().getVal()));
                dbpVal.add(new Entry(6 - DateUtils.daysBetween(bpDetectionListBean.getDetectData(), DateUtils.dateBeforeDays(0), "yyyy-MM-dd"), (float) bpDetectionListBean.getLatestData().getResult().getDbp().getVal()));
            }
        }
        if (type == 2) {
            for (BpDetectionListBean bpDetectionListBean : lastBpDetectionLists) {
                sbpVal.add(new Entry(29 - DateUtils.daysBetween(bpDetectionListBean.getDetectData(), DateUtils.dateBeforeDays(0), "yyyy-MM-dd"), (float) bpDetectionListBean.getLatestData().getResult().getSbp().getVal()));
                dbpVal.add(new Entry(29 - DateUtils.daysBetween(bpDetectionListBean.getDetectData(), DateUtils.dateBeforeDays(0), "yyyy-MM-dd"), (float) bpDetectionListBean.getLatestData().getResult().getDbp().getVal()));
            }
        }
        LineDataSet sbpDataSet;
        LineDataSet dbpDataSet;
        // 创建数据集
        sbpDataSet = new LineDataSet(sbpVal, "1");
        sbpDataSet.setLineWidth(1f);
        sbpDataSet.setColor(Color.parseColor("#4A7CFB"));
        sbpDataSet.setDrawCircles(true);
        sbpDataSet.setCircleColor(Color.parseColor("#4A7CFB"));
        sbpDataSet.setDrawFilled(true);
        GradientDrawable gradientDrawable1 = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,
                new int[]{Color.parseColor("#D3E0FF"), Color.parseColor("#FFFFFF")});
        sbpDataSet.setFillDrawable(gradientDrawable1);
        sbpDataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
        sbpDataSet.setValueTextSize(10f);
        sbpDataSet.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
        sbpDataSet.setDrawValues(false);
        sbpDataSet.setHighlightEnabled(true);
        sbpDataSet.setHighLightColor(Color.parseColor("#333333"));
        // No horizontal crosshair, only the vertical highlight line at the tapped day.
        sbpDataSet.setDrawHorizontalHighlightIndicator(false);
        // 创建数据集
        dbpDataSet = new LineDataSet(dbpVal, "2");
        dbpDataSet.setLineWidth(1f);
        dbpDataSet.setColor(Color.parseColor("#48D8F5"));
        dbpDataSet.setDrawCircles(true);
        dbpDataSet.setCircleColor(Color.parseColor("#48D8F5"));
        dbpDataSet.setDrawFilled(true);
        GradientDrawable gradientDrawable2 = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,
                new int[]{Color.parseColor("#ACF1FF"), Color.parseColor("#FFFFFF")});
        dbpDataSet.setFillDrawable(gradientDrawable2);
        dbpDataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
        dbpDataSet.setValueTextSize(10f);
        dbpDataSet.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
        dbpDataSet.setDrawValues(false);
        dbpDataSet.setHighlightEnabled(true);
        dbpDataSet.setHighLightColor(Color.parseColor("#333333"));
        dbpDataSet.setDrawHorizontalHighlightIndicator(false);
        // 点击选择监听
        lineChartStyle1.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                // Highlights the tapped x in both data sets (index 0 and 1, with stack index -1
                // for unstacked entries) so the systolic and diastolic points are marked together.
                Highlight[] val = new Highlight[]{new Highlight(e.getX(), 0, -1), new Highlight(e.getX(), 1, -1)};
                lineChartStyle1.highlightValues(val);
                LineData lineData = lineChartStyle1.getLineData();
                // Both sets were built from lastBpDetectionLists in the same order, so the tapped
                // entry's index in either set picks the same day.
                int entryIndex = lineData.getDataSetForEntry(e).getEntryIndex(e);
                if (selectListener != null) {
                    selectListener.onDataSelected(lastBpDetectionLists.get(entryIndex).getLatestData(), 0);
                }
            }

            @Override
            public void onNothingSelected() {
                if (selectListener != null) {
                    selectListener.onNothingSelected();
                }
            }
        });
        // Marker drawn at the highlighted points.
        MarkerView mv = new MyLineChartMarkerViewStyle1(lineChartStyle1.getContext());
        mv.setChartView(lineChartStyle1);
        lineChartStyle1.setMarker(mv);
        // 创建数据集
        ArrayList<ILineDataSet> dataSets = new ArrayList<>();
        // Add order fixes the data set indices: systolic 0 and diastolic 1, matching the
        // highlights built in the listener.
        dataSets.add(sbpDataSet);
        dataSets.add(dbpDataSet);
        LineData data = new LineData(dataSets);
        lineChartStyle1.clear();
        lineChartStyle1.setData(data);
        lineChartStyle1.invalidate();
    }

    /**
     * 范围折线图
     */
    public static final void drawRangeLineChart(LineChart chart, DetectionDataListBean detectionDataListBean, int type) {
        // Draws one glucose point per day over the last type days. Here type is a day count, not a
        // mode: 7 gives x from 0 to 6 and 30 gives 0 to 29. Points are plain blue, highlighting is
        // off and no tap listener is set.
        chart.setDoubleTapToZoomEnabled(false);
        chart.getDescription().setEnabled(false);
        chart.setNoDataText("暂无数据");
        chart.setPinchZoom(false);
        chart.setScaleEnabled(false);
        chart.setDrawGridBackground(false);
        chart.setDrawBorders(false);
        chart.animateXY(800, 800);
        Legend l = chart.getLegend();
        l.setEnabled(false);
        // X轴
        XAxis xAxis = chart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setGranularity(1f);
        xAxis.setDrawAxisLine(false);
        xAxis.setTextColor(Color.parseColor("#BABABA"));
        xAxis.setDrawGridLines(false);
        xAxis.setAxisMinimum(0f);
        // The axis ends at type - 1, so with type 7 the last position is 6, which is today.
        xAxis.setAxisMaximum(type - 1);
        // Label count is capped at seven and forced only above seven days. A 7-day range asks for
        // up to seven labels on whole days. A 30-day range gets seven evenly spaced labels about
        // 4.83 apart, which the formatter truncates to whole days.
        xAxis.setLabelCount(type > 7 ? 7 : type, type > 7);
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float v) {
                // Position x is type - 1 - x days before today: with type 30, x = 29 is today and
                // x = 0 is 29 days ago.
                return DateUtils.dateBeforeDays(type - 1 - (int) v).substring(5, 7) + "/" + DateUtils.dateBeforeDays(type - 1 - (int) v).substring(8, 10);
            }
        });
        // Y轴
        YAxis leftYAxis = chart.getAxisLeft();
        leftYAxis.setEnabled(false);
        YAxis rightAxis = chart.getAxisRight();
        // Only a lower bound of 0 is fixed; the top of the range follows the data.
        rightAxis.setAxisMinimum(0f);
        rightAxis.setDrawGridLines(true);
        rightAxis.setDrawAxisLine(false);
        rightAxis.setTextColor(Color.parseColor("#BABABA"));
        rightAxis.enableGridDashedLine(10f, 13f, 0f);
        rightAxis.setGridColor(Color.parseColor("#E0E0E0"));
        rightAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float v) {
                // Rounds half up to one decimal place, as in the glucose charts.
                return String.valueOf(new BigDecimal(v).setScale(1, BigDecimal.ROUND_HALF_UP).floatValue());
            }
        });
        // 数据处理
        List<Entry> yVals = new ArrayList<>();
        // Each day in the date map contributes its getDetectionDataNew record, placed at (type -
        // 1) minus its age in days.
        Iterator<Map.Entry<String, DetectionDataListBean.DateListBean>> iterator = detectionDataListBean.getDateList().entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, DetectionDataListBean.DateListBean> next = iterator.next();
            DetectionData detectionDataNew = next.getValue().getDetectionDataNew();
            String dayTime0 = detectionDataNew.getDetectionTime().split(" ")[0];
            String nowDate = DateUtils.dateBeforeDays(0);
            yVals.add(new Entry((type - 1) - DateUtils.daysBetween(dayTime0, nowDate, "yyyy-MM-dd"), (float) detectionDataNew.getResult().getGlucose().getVal()));
        }

        LineDataSet set1 = new LineDataSet(yVals, "");
        set1.setLineWidth(1.5f);
        set1.setColor(Color.parseColor("#9acbf9"));
        set1.setDrawFilled(false);
        set1.setAxisDependency(YAxis.AxisDependency.LEFT);
        set1.setValueTextSize(10f);
        set1.setDrawCircles(true);
        set1.setCircleColor(Color.parseColor("#9acbf9"));
        set1.setDrawValues(false);
        // Highlighting is off for this set, so taps draw no highlight line.
        set1.setHighlightEnabled(false);
        set1.setHighLightColor(Color.parseColor("#FFFFFF"));
        // 创建数据集
        LineData data = new LineData(set1);
        chart.clear();
        chart.setData(data);
        chart.invalidate();
    }

    /**
     * 体重折线图
     *
     * @param weightLineChart 图标
     * @param dataList        体重
     */
    public static final void drawWeightTrendChart(LineChartStyle1 weightLineChart, List<DetectionData> dataList, ChartSelectListener selectListener) {
        // Draws weights as a single filled line, one point per record in reversed list order,
        // labelled by month/day. The list is reversed in place before entries are built. The label
        // formatter and the tap listener read that same reversed list, so index i refers to the
        // same record in all three.
        weightLineChart.setDoubleTapToZoomEnabled(false);
        weightLineChart.getDescription().setEnabled(false);
        weightLineChart.setNoDataText("暂无数据");
        weightLineChart.setPinchZoom(false);
        weightLineChart.setScaleEnabled(false);
        weightLineChart.setDrawGridBackground(false);
        weightLineChart.setDrawBorders(false);
        weightLineChart.animateXY(800, 800);
        Legend l = weightLineChart.getLegend();
        l.setEnabled(false);
        // X轴
        XAxis xAxis = weightLineChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setGranularity(1f);
        xAxis.setAvoidFirstLastClipping(false);
        xAxis.setDrawAxisLine(false);
        xAxis.setTextColor(Color.parseColor("#BABABA"));
        xAxis.setDrawGridLines(false);
        xAxis.setAxisMinimum(0f);
        // Requests one label per record without forcing the count, so the chart can show fewer
        // labels on long lists.
        xAxis.setLabelCount(dataList.size(), false);
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float v) {
                // x is truncated to an index. Positions outside 0 to size - 1 get an empty label
                // instead of an index error.
                int i = (int) v;
                if (i >= dataList.size() || i < 0)
                    return "";
                String detectionTime = dataList.get(i).getDetectionTime();
                // The date part of the detection time is split on '-', and month and day are
                // joined as MM/dd.
                String[] split = detectionTime.split(" ")[0].split("-");
                return split[1] + "/" + split[2];
            }
        });
        // Y轴
        YAxis leftYAxis = weightLineChart.getAxisLeft();
        leftYAxis.setEnabled(false);
        // Both axes are fixed at 0–100, and the line depends on the hidden left one. Weights
        // outside that range lie off the plotted area.
        leftYAxis.setAxisMinimum(0f);
        leftYAxis.setAxisMaximum(100f);
        leftYAxis.setXOffset(10f);
        YAxis rightAxis = weightLineChart.getAxisRight();
        rightAxis.setAxisMinimum(0f);
        rightAxis.setAxisMaximum(100f);
        rightAxis.setDrawGridLines(true);
        rightAxis.setXOffset(10f);
        rightAxis.setDrawAxisLine(false);
        rightAxis.setTextColor(Color.parseColor("#BABABA"));
        rightAxis.enableGridDashedLine(10f, 13f, 0f);
        rightAxis.setGridColor(Color.parseColor("#E0E0E0"));
        rightAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float v) {
                return String.valueOf((int) v);
            }
        });
        // 数据处理
        List<Entry> values2 = new ArrayList<>();
        // Reverses the caller's list in place; it stays reversed after the call.
        Collections.reverse(dataList);
        for (int i = 0; i < dataList.size(); i++) {
            // x equals the index in the reversed list. Float.parseFloat throws if a weight string
            // is not a number.
            values2.add(new BarEntry(i, Float.parseFloat(dataList.get(i).getWeight())));
        }
        LineDataSet set1;
        // 创建数据集
        set1 = new LineDataSet(values2, "1");
        set1.setLineWidth(1f);
        set1.setColor(Color.parseColor("#4DD9F5"));
        set1.setDrawCircles(true);
        set1.setCircleColor(Color.parseColor("#4DD9F5"));
        // Area under the line is filled with a translucent cyan-to-white gradient.
        set1.setDrawFilled(true);
        GradientDrawable gradientDrawable1 = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,
                new int[]{Color.parseColor("#454FD9F5"), Color.parseColor("#FFFFFF")});
        set1.setFillDrawable(gradientDrawable1);
        set1.setAxisDependency(YAxis.AxisDependency.LEFT);
        set1.setValueTextSize(10f);
        set1.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
        set1.setDrawValues(false);
        set1.setHighlightEnabled(true);
        set1.setHighLightColor(Color.parseColor("#ACACAC"));
        set1.setDrawHorizontalHighlightIndicator(false);
        // 点击选择监听
        weightLineChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                if (selectListener != null) {
                    // The entry's x is its index, so it picks the record straight from the
                    // reversed list.
                    selectListener.onDataSelected(dataList.get((int) e.getX()), 0);
                }
            }

            @Override
            public void onNothingSelected() {
                if (selectListener != null) {
                    selectListener.onNothingSelected();
                }
            }
        });
        // Marker built with a green line-chart marker image.
        MarkerView mv = new MyLineChartMarkerViewStyle1(weightLineChart.getContext(), R.mipmap.ic_markview_line_chart_green);
        mv.setChartView(weightLineChart);
        weightLineChart.setMarker(mv);
        // 创建数据集
        ArrayList<ILineDataSet> dataSets = new ArrayList<>();
        dataSets.add(set1);
        LineData data = new LineData(dataSets);
        // This applies to every set in the data, so it overrides the false set on set1 above, and
        // values are drawn.
        data.setDrawValues(true);
        weightLineChart.clear();
        weightLineChart.setData(data);
        weightLineChart.invalidate();
    }

    /**
     * Draws a donut chart from the given entries with fixed colors and hidden labels and values.
     * Tapping a slice shows a toast with its value and label.
     */
    public static void drawPieChart(PieChart pieChart, ArrayList<PieEntry> yValues) {
        pieChart.setUsePercentValues(false);
        pieChart.getDescription().setEnabled(false);
        pieChart.setExtraOffsets(0f, 0f, 0f, 0f);
        pieChart.setDragDecelerationFrictionCoef(0.95f);
        pieChart.setDrawHoleEnabled(true);
        pieChart.setHoleColor(Color.WHITE);
        pieChart.setTransparentCircleColor(Color.WHITE);
        pieChart.setTransparentCircleAlpha(0);
        // A hole at 60% of the radius leaves a ring. The transparent circle around the hole is
        // hidden by radius 0 and alpha 0.
        pieChart.setHoleRadius(60f);
        pieChart.setTransparentCircleRadius(0f);
        pieChart.setDrawCenterText(false);
        pieChart.setRotationAngle(0);
        // enable touch gestures
        pieChart.setRotationEnabled(true);
        pieChart.setHighlightPerTapEnabled(true);
        pieChart.animateY(1400, Easing.EaseInOutQuad);
        Legend l = pieChart.getLegend();
        l.setEnabled(false);
        PieDataSet dataSet = new PieDataSet(yValues, "数据说明");
        dataSet.setDrawIcons(false);
        dataSet.setSliceSpace(0f);
        dataSet.setIconsOffset(new MPPointF(0f, 40f));
        dataSet.setSelectionShift(5f);
        // The three colors are used in slice order and repeat from the fourth slice on, since data
        // set colors are picked by index modulo their count.
        ArrayList<Integer> colors = new ArrayList<>();
        colors.add(Color.parseColor("#4CC77C"));
        colors.add(Color.parseColor("#C0191F"));
        colors.add(Color.parseColor("#FF9F52"));
        dataSet.setColors(colors);
        PieData data = new PieData(dataSet);
        // Values are not drawn, so the text color, size and PercentFormatter set below only matter
        // if value drawing is turned on.
        data.setDrawValues(false);
        data.setValueTextColor(Color.WHITE);
        data.setValueTextSize(11f);
        data.setValueFormatter(new PercentFormatter());
        pieChart.setData(data);
        // Passing null clears any highlight left over from earlier data.
        pieChart.highlightValues(null);
        pieChart.setDrawEntryLabels(false);
        pieChart.invalidate();
        pieChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                // The cast holds because a pie chart's entries are the PieEntry objects passed in.
                PieEntry pieEntry = (PieEntry) e;
                Toast.makeText(pieChart.getContext(), "->value:" + pieEntry.getValue() + "->lable:" + pieEntry.getLabel(), Toast.LENGTH_LONG).show();
            }

            @Override
            public void onNothingSelected() {

            }
        });
    }
}
