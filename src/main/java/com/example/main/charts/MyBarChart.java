/*
 * Configures a bar chart view with fixed display settings at construction time. Each constructor
 * calls the base chart constructor and then initChart, so the chart is set up the same way whether
 * it is built in code or inflated from XML. The chart draws values above the bars, uses a bottom x
 * axis and a left y axis only, and does not let the user zoom.
 */
package com.example.main.charts;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;

public class MyBarChart extends BarChart {

    public MyBarChart(Context context) {
        super(context);
        initChart();
    }
    /**
     * Public and callable again, but every constructor already runs it once, so calling it later
     * only reapplies the same settings.
     */
    public void initChart() {
        //设置其他属性
        setDrawBarShadow(false);  //不显示直方图阴影
        setDrawValueAboveBar(true);  //显示直方图数值
        getDescription().setEnabled(false);  //不显示描述文本
        // In MPAndroidChart, value labels are drawn only while fewer than this many entries are
        // visible, so with 60 or more bars on screen the numbers above them disappear.
        setMaxVisibleValueCount(60);
        setPinchZoom(false);
        setDrawGridBackground(false);  // 背景网格
        setScaleEnabled(false);  //禁止缩放
        //x轴的设置
        XAxis xAxis = getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        xAxis.setGranularity(1f);
        //y轴的设置
        YAxis leftAxis = getAxisLeft();
        // The second argument forces exactly 8 evenly spaced labels, instead of letting the
        // library choose a rounder count.
        leftAxis.setLabelCount(8, true);  //8个y轴标签
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        leftAxis.setSpaceTop(15f);
        // Fixes the baseline at zero, so bars always rise from 0 even when every value is large.
        leftAxis.setAxisMinimum(0f);
        YAxis rightAxis = getAxisRight();
        rightAxis.setEnabled(false);  //不显示右轴
        //图例的设置
        Legend l = getLegend();
        // The legend is turned off, so the layout settings below only take effect if it is enabled
        // again.
        l.setEnabled(false);  //不显示图例
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
        l.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        l.setDrawInside(false);
        l.setForm(Legend.LegendForm.SQUARE);
        l.setFormSize(9f);
        l.setTextSize(11f);
        l.setXEntrySpace(10f);

    }

    public MyBarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        initChart();
    }

    public MyBarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initChart();
    }

}
