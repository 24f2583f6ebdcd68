/*
 * Keeps final, typed references to twenty views of one layout. Among them are a LineChartStyle1, a
 * RecyclerView, a SmartRefreshLayout, a DragImageView and three ConstraintLayout Groups. A
 * subclass fills every field once through the protected constructor, whose parameter order decides
 * which passed view lands in which field. Screen code only reads these fields, and none of them is
 * reassigned.
 */
package com.example.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** The views of its layout, in the order MainFragmentHealthyWeightBindingImpl passes them, under the names its screen uses. */
public abstract class MainFragmentHealthyWeightBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clContainer;

  @NonNull
  public final android.view.View divHTop;

  @NonNull
  public final android.view.View divVCenter;

  @NonNull
  public final android.view.View divVTop;

  /**
   * A ConstraintLayout Group draws nothing of its own. Setting its visibility applies to every
   * view it references in the layout, so one call here can show or hide several views together.
   */
  @NonNull
  public final androidx.constraintlayout.widget.Group groupOtherInfo;

  @NonNull
  public final com.example.common.views.DragImageView ivRecordWeight;

  @NonNull
  public final com.example.main.views.charts.LineChartStyle1 lineChart;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvOtherInfo;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final androidx.constraintlayout.widget.Group topGroup;

  @NonNull
  public final android.widget.TextView tvBmiNum;

  @NonNull
  public final android.widget.TextView tvBmiTitle;

  @NonNull
  public final android.widget.TextView tvHistory;

  @NonNull
  public final android.widget.TextView tvKg;

  @NonNull
  public final android.widget.TextView tvOtherInfo;

  @NonNull
  public final android.widget.TextView tvTime;

  @NonNull
  public final android.widget.TextView tvWeightNum;

  @NonNull
  public final android.widget.TextView tvWeightTitle;

  @NonNull
  public final android.widget.TextView tvWeightTrend;

  /**
   * This is the third Group, after groupOtherInfo and topGroup. Its visibility likewise carries
   * over to the views the layout lists for it.
   */
  @NonNull
  public final androidx.constraintlayout.widget.Group weightChartGroup;

  /**
   * Runs of three plain Views and nine TextViews share a type, so a reordering mistake compiles
   * yet binds the wrong view. This list and the subclass's argument list have to change together.
   */
  protected MainFragmentHealthyWeightBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout clContainer,
      android.view.View divHTop,
      android.view.View divVCenter,
      android.view.View divVTop,
      androidx.constraintlayout.widget.Group groupOtherInfo,
      com.example.common.views.DragImageView ivRecordWeight,
      com.example.main.views.charts.LineChartStyle1 lineChart,
      androidx.recyclerview.widget.RecyclerView rvOtherInfo,
      com.scwang.smart.refresh.layout.SmartRefreshLayout smartRefreshLayout,
      androidx.constraintlayout.widget.Group topGroup,
      android.widget.TextView tvBmiNum,
      android.widget.TextView tvBmiTitle,
      android.widget.TextView tvHistory,
      android.widget.TextView tvKg,
      android.widget.TextView tvOtherInfo,
      android.widget.TextView tvTime,
      android.widget.TextView tvWeightNum,
      android.widget.TextView tvWeightTitle,
      android.widget.TextView tvWeightTrend,
      androidx.constraintlayout.widget.Group weightChartGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContainer = clContainer;
    this.divHTop = divHTop;
    this.divVCenter = divVCenter;
    this.divVTop = divVTop;
    this.groupOtherInfo = groupOtherInfo;
    this.ivRecordWeight = ivRecordWeight;
    this.lineChart = lineChart;
    this.rvOtherInfo = rvOtherInfo;
    this.smartRefreshLayout = smartRefreshLayout;
    this.topGroup = topGroup;
    this.tvBmiNum = tvBmiNum;
    this.tvBmiTitle = tvBmiTitle;
    this.tvHistory = tvHistory;
    this.tvKg = tvKg;
    this.tvOtherInfo = tvOtherInfo;
    this.tvTime = tvTime;
    this.tvWeightNum = tvWeightNum;
    this.tvWeightTitle = tvWeightTitle;
    this.tvWeightTrend = tvWeightTrend;
    this.weightChartGroup = weightChartGroup;
  }
}
