/*
 * Holds the blood statistics screen's views as public final fields set once in the constructor.
 * They are the charts, the start and end date texts in a time selector, a time-code label, and
 * three texts named for high, low and normal counts. Nothing here fills the charts or texts;
 * screen code does that through these references.
 */
package com.example.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
/** Binding of layout main_fragment_blood_statistics.xml: the views its screen uses, by the names the screen uses. */
public abstract class MainFragmentBloodStatisticsBinding extends ViewDataBinding {
  /**
   * This is the project's own com.example.main.views.charts.BarChart, so its API is that class's,
   * while the line and pie charts use MPAndroidChart types directly.
   */
  @NonNull
  public final com.example.main.views.charts.BarChart barChart;

  @NonNull
  public final com.github.mikephil.charting.charts.LineChart bloodLineChart;

  @NonNull
  public final android.widget.LinearLayout clSelectTime;

  @NonNull
  public final android.widget.LinearLayout contentLayout;

  @NonNull
  public final com.github.mikephil.charting.charts.PieChart pieChart;

  @NonNull
  public final android.widget.TextView tvEndDate;

  @NonNull
  public final android.widget.TextView tvHighTimes;

  @NonNull
  public final android.widget.TextView tvLowTimes;

  @NonNull
  public final android.widget.TextView tvNormalTimes;

  @NonNull
  public final android.widget.TextView tvStartDate;

  @NonNull
  public final android.widget.TextView tvTimeCode;

  /**
   * Eleven views are passed by position, and six are TextViews. Swapping, say, tvHighTimes and
   * tvLowTimes in a subclass call compiles but routes each count to the other's view.
   */
  protected MainFragmentBloodStatisticsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.example.main.views.charts.BarChart barChart,
      com.github.mikephil.charting.charts.LineChart bloodLineChart,
      android.widget.LinearLayout clSelectTime,
      android.widget.LinearLayout contentLayout,
      com.github.mikephil.charting.charts.PieChart pieChart,
      android.widget.TextView tvEndDate,
      android.widget.TextView tvHighTimes,
      android.widget.TextView tvLowTimes,
      android.widget.TextView tvNormalTimes,
      android.widget.TextView tvStartDate,
      android.widget.TextView tvTimeCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barChart = barChart;
    this.bloodLineChart = bloodLineChart;
    this.clSelectTime = clSelectTime;
    this.contentLayout = contentLayout;
    this.pieChart = pieChart;
    this.tvEndDate = tvEndDate;
    this.tvHighTimes = tvHighTimes;
    this.tvLowTimes = tvLowTimes;
    this.tvNormalTimes = tvNormalTimes;
    this.tvStartDate = tvStartDate;
    this.tvTimeCode = tvTimeCode;
  }
}
