/*
 * Holds typed references to fifteen views of its layout, among them a com.necer WeekBar and the
 * app's CustomWeekCalendar. It declares no bindable state, so screen code updates every view
 * itself. The constructor passes the binding component, the root and the observable-field count to
 * ViewDataBinding, then stores the views in parameter order.
 */
package com.example.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** The views of its layout, in the order MainFragmentHealthyDrugBindingImpl passes them, under the names its screen uses. */
public abstract class MainFragmentHealthyDrugBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;

  @NonNull
  public final android.view.View div;

  @NonNull
  public final android.widget.FrameLayout flDrugRecordList;

  @NonNull
  public final com.example.common.views.DragImageView addDrug;

  /**
   * addCommonDrug is a LinearLayout rather than a button class, so any click handling is set on
   * the layout itself.
   */
  @NonNull
  public final android.widget.LinearLayout addCommonDrug;

  @NonNull
  public final android.widget.LinearLayout commonDrugLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvCommonDrug;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvDrugRecord;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

  @NonNull
  public final android.widget.TextView urData;

  @NonNull
  public final android.widget.TextView tabCommonDrug;

  @NonNull
  public final android.widget.TextView tvDate;

  @NonNull
  public final android.widget.TextView tabDrugRecord;

  /**
   * wbPharmacy and calendar are typed as their concrete classes, so their own APIs are reachable
   * without casts. Changing either type in the layout means changing it here and in the caller's
   * cast.
   */
  @NonNull
  public final com.necer.view.WeekBar wbPharmacy;

  @NonNull
  public final com.example.main.views.CustomWeekCalendar calendar;

  /**
   * Callers must supply non-null views in exactly this order. The two RecyclerViews, and the four
   * TextViews, are interchangeable by type, so a swap compiles but binds the wrong view.
   */
  protected MainFragmentHealthyDrugBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout contentLayout,
      android.view.View div,
      android.widget.FrameLayout flDrugRecordList,
      com.example.common.views.DragImageView addDrug,
      android.widget.LinearLayout addCommonDrug,
      android.widget.LinearLayout commonDrugLayout,
      androidx.recyclerview.widget.RecyclerView rvCommonDrug,
      androidx.recyclerview.widget.RecyclerView rvDrugRecord,
      com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout,
      android.widget.TextView urData,
      android.widget.TextView tabCommonDrug,
      android.widget.TextView tvDate,
      android.widget.TextView tabDrugRecord,
      com.necer.view.WeekBar wbPharmacy,
      com.example.main.views.CustomWeekCalendar calendar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.div = div;
    this.flDrugRecordList = flDrugRecordList;
    this.addDrug = addDrug;
    this.addCommonDrug = addCommonDrug;
    this.commonDrugLayout = commonDrugLayout;
    this.rvCommonDrug = rvCommonDrug;
    this.rvDrugRecord = rvDrugRecord;
    this.refreshLayout = refreshLayout;
    this.urData = urData;
    this.tabCommonDrug = tabCommonDrug;
    this.tvDate = tvDate;
    this.tabDrugRecord = tabDrugRecord;
    this.wbPharmacy = wbPharmacy;
    this.calendar = calendar;
  }
}
