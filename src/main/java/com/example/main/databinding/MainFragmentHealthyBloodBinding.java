/*
 * Holds typed references to thirty views of its layout and three nullable Boolean display states,
 * showData, showEmpty and showLoading, whose setters are left abstract. The constructor stores the
 * views in parameter order, and any subclass must call it with views cast in that same order.
 * setIsLogin and setIsEmpty forward to setShowData and setShowEmpty, so screen code written
 * against those names drives the same state. showLoading has no such alias and is changed only
 * through setShowLoading.
 */
package com.example.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/** The views of its layout, in the order MainFragmentHealthyBloodBindingImpl passes them, under the names its screen uses. */
public abstract class MainFragmentHealthyBloodBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clContainer;

  @NonNull
  public final android.widget.ImageView markerLine;

  @NonNull
  public final com.noober.background.view.BLTextView btnRecord;

  /**
   * This lineChart is the app's own com.example.main.views.charts.LineChart, not the charting
   * library class of the same simple name that MainFragmentHealthyBlood1Binding uses. Code moved
   * between the two bindings must not assume the same API.
   */
  @NonNull
  public final com.example.main.views.charts.LineChart lineChart;

  @NonNull
  public final android.view.View todayIndicator;

  @NonNull
  public final android.view.View monthIndicator;

  @NonNull
  public final android.view.View weekIndicator;

  @NonNull
  public final android.widget.LinearLayout llChartIndex;

  @NonNull
  public final com.noober.background.view.BLConstraintLayout markerView;

  @NonNull
  public final android.widget.LinearLayout btnFeedback;

  @NonNull
  public final android.widget.TextView tvTarget;

  /**
   * rvTimeCode is typed as the app's com.example.main.views.RecycleView rather than androidx
   * RecyclerView, so calls on it resolve against that class.
   */
  @NonNull
  public final com.example.main.views.RecycleView rvTimeCode;

  @NonNull
  public final com.lihang.ShadowLayout slContainer1;

  @NonNull
  public final com.lihang.ShadowLayout slContainer2;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

  @NonNull
  public final com.noober.background.view.BLTextView btnGlucoseRecords;

  @NonNull
  public final android.widget.TextView tvToday;

  @NonNull
  public final android.widget.TextView tvMarkerValue;

  @NonNull
  public final android.widget.TextView tvMarkerStandard;

  @NonNull
  public final android.widget.TextView tvMarkerDate;

  @NonNull
  public final android.widget.TextView tvMarkerTimeCode;

  @NonNull
  public final android.widget.TextView tvItemUnit;

  @NonNull
  public final android.widget.TextView tvMonth;

  /**
   * ivMore is a BLTextView here, not an ImageView as in MainFragmentHealthyBlood1Binding, so
   * ImageView-only calls on it will not compile.
   */
  @NonNull
  public final com.noober.background.view.BLTextView ivMore;

  @NonNull
  public final android.widget.TextView tvGlucoseValue;

  @NonNull
  public final android.widget.TextView tvStandard;

  @NonNull
  public final android.widget.TextView dataValue;

  @NonNull
  public final android.widget.TextView tvDetectionTime;

  @NonNull
  public final android.widget.TextView tvWeek;

  @NonNull
  public final android.view.View dataIndicator;

  /**
   * These fields are protected, unlike the public state fields in the other bindings, so outside
   * code can change them only through the setters. Null is allowed.
   */
  @Bindable
  protected Boolean mShowData;

  @Bindable
  protected Boolean mShowEmpty;

  @Bindable
  protected Boolean mShowLoading;

  protected MainFragmentHealthyBloodBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout clContainer,
      android.widget.ImageView markerLine,
      com.noober.background.view.BLTextView btnRecord,
      com.example.main.views.charts.LineChart lineChart,
      android.view.View todayIndicator,
      android.view.View monthIndicator,
      android.view.View weekIndicator,
      android.widget.LinearLayout llChartIndex,
      com.noober.background.view.BLConstraintLayout markerView,
      android.widget.LinearLayout btnFeedback,
      android.widget.TextView tvTarget,
      com.example.main.views.RecycleView rvTimeCode,
      com.lihang.ShadowLayout slContainer1,
      com.lihang.ShadowLayout slContainer2,
      com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout,
      com.noober.background.view.BLTextView btnGlucoseRecords,
      android.widget.TextView tvToday,
      android.widget.TextView tvMarkerValue,
      android.widget.TextView tvMarkerStandard,
      android.widget.TextView tvMarkerDate,
      android.widget.TextView tvMarkerTimeCode,
      android.widget.TextView tvItemUnit,
      android.widget.TextView tvMonth,
      com.noober.background.view.BLTextView ivMore,
      android.widget.TextView tvGlucoseValue,
      android.widget.TextView tvStandard,
      android.widget.TextView dataValue,
      android.widget.TextView tvDetectionTime,
      android.widget.TextView tvWeek,
      android.view.View dataIndicator) {
    // The view parameters are stored unchanged; the third argument goes to ViewDataBinding as its
    // count of observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.clContainer = clContainer;
    this.markerLine = markerLine;
    this.btnRecord = btnRecord;
    this.lineChart = lineChart;
    this.todayIndicator = todayIndicator;
    this.monthIndicator = monthIndicator;
    this.weekIndicator = weekIndicator;
    this.llChartIndex = llChartIndex;
    this.markerView = markerView;
    this.btnFeedback = btnFeedback;
    this.tvTarget = tvTarget;
    this.rvTimeCode = rvTimeCode;
    this.slContainer1 = slContainer1;
    this.slContainer2 = slContainer2;
    this.refreshLayout = refreshLayout;
    this.btnGlucoseRecords = btnGlucoseRecords;
    this.tvToday = tvToday;
    this.tvMarkerValue = tvMarkerValue;
    this.tvMarkerStandard = tvMarkerStandard;
    this.tvMarkerDate = tvMarkerDate;
    this.tvMarkerTimeCode = tvMarkerTimeCode;
    this.tvItemUnit = tvItemUnit;
    this.tvMonth = tvMonth;
    this.ivMore = ivMore;
    this.tvGlucoseValue = tvGlucoseValue;
    this.tvStandard = tvStandard;
    this.dataValue = dataValue;
    this.tvDetectionTime = tvDetectionTime;
    this.tvWeek = tvWeek;
    this.dataIndicator = dataIndicator;
  }

  /**
   * All three are abstract, so what a state change does to the views rests wholly on the subclass
   * that implements them.
   */
  public abstract void setShowData(@Nullable Boolean showData);

  public abstract void setShowEmpty(@Nullable Boolean showEmpty);

  public abstract void setShowLoading(@Nullable Boolean showLoading);

  /** The screen's names for the state: signed in shows the data, isEmpty the empty state. */
  public void setIsLogin(@Nullable Boolean isLogin) {
    // Null is passed through as is, so the subclass's setShowData decides how null is treated.
    setShowData(isLogin);
  }

  public void setIsEmpty(@Nullable Boolean isEmpty) {
    // This is the same pass-through for the empty state. Calling both this and setShowEmpty sets
    // one value, and the later call wins.
    setShowEmpty(isEmpty);
  }
}
