/*
 * Exposes the uric fragment layout as eleven views in final fields plus three nullable Boolean
 * flags that drive visibility. The flags are meant to be written through the abstract setters,
 * whose implementation records a dirty bit and requests a rebind. Assigning a public flag field
 * directly does not by itself schedule a view update.
 */
package com.example.main.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.example.common.views.DragImageView;
import com.example.main.views.charts.BarChartStyle1;
import com.noober.background.view.BLView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class MainFragmentHealthyUricBinding extends ViewDataBinding {
  @NonNull
  public final BarChartStyle1 barChart;

  @NonNull
  public final ImageView ivPointer;

  @NonNull
  public final DragImageView ivRecordUric;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvValue;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final BLView viewLeftCourse;

  @NonNull
  public final BLView viewRightCourse;

  @NonNull
  public final View viewUaDetail;

  /**
   * Null counts as false when the bindings run, as it does for the other two flags.
   */
  @Bindable
  public Boolean isUricNormal;

  @Bindable
  public Boolean isUricHigh;

  @Bindable
  public Boolean hasRecord;

  /**
   * clContainer and tvUnit are taken as parameters but kept in no field, so only the eleven views
   * declared above are reachable from this type.
   */
  public MainFragmentHealthyUricBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BarChartStyle1 barChart, ConstraintLayout clContainer,
      ImageView ivPointer, DragImageView ivRecordUric, SmartRefreshLayout smartRefreshLayout,
      TextView tvHint, TextView tvStatus, TextView tvValue, TextView tvTime, TextView tvUnit,
      BLView viewLeftCourse, BLView viewRightCourse, View viewUaDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barChart = barChart;
    this.ivPointer = ivPointer;
    this.ivRecordUric = ivRecordUric;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvHint = tvHint;
    this.tvStatus = tvStatus;
    this.tvValue = tvValue;
    this.tvTime = tvTime;
    this.viewLeftCourse = viewLeftCourse;
    this.viewRightCourse = viewRightCourse;
    this.viewUaDetail = viewUaDetail;
  }

  /**
   * Each setter stores its value and schedules a rebind; the implementation defines which dirty
   * bit each one marks.
   */
  public abstract void setIsUricNormal(@Nullable Boolean isUricNormal);

  public abstract void setIsUricHigh(@Nullable Boolean isUricHigh);

  public abstract void setHasRecord(@Nullable Boolean hasRecord);
}
