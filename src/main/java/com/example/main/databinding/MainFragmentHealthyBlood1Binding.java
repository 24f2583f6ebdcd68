/*
 * Declares typed view fields and three nullable Boolean states for its layout, and leaves the
 * state setters abstract for MainFragmentHealthyBlood1BindingImpl. That Impl casts each slot of
 * its mapped view array and hands it to this constructor in the exact parameter order, so
 * reordering or retyping a parameter here must be matched there. Screen code reads the public
 * final view fields and changes state only through the setters, which mark the binding dirty and
 * schedule a rebind.
 */
package com.example.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
/** Binding of layout main_fragment_healthy_blood1.xml: the views its screen uses, by the names the screen uses. */
public abstract class MainFragmentHealthyBlood1Binding extends ViewDataBinding {
  /**
   * In the Impl this view is found by its R.id at slot 21, not by a binding tag. The same holds
   * for ivMore, lineChart, rvMenu, tvMonth, tvTarget, tvTime, tvTimeCode, tvToday and tvWeek.
   */
  @NonNull
  public final com.youth.banner.Banner banner;

  @NonNull
  public final android.widget.TextView btnAddRecord;

  @NonNull
  public final android.view.View cursorConfirm;

  @NonNull
  public final android.widget.EditText cursorInput;

  @NonNull
  public final android.view.View indicatorMonth;

  @NonNull
  public final android.view.View indicatorToday;

  @NonNull
  public final android.view.View indicatorWeek;

  @NonNull
  public final android.widget.ImageView ivCategoryArrow;

  @NonNull
  public final android.widget.ImageView ivMore;

  @NonNull
  public final android.widget.ImageView ivPeriodArrow;

  @NonNull
  public final android.widget.LinearLayout layoutCategory;

  @NonNull
  public final android.widget.LinearLayout layoutFeedback;

  @NonNull
  public final android.widget.LinearLayout layoutGlucose;

  @NonNull
  public final android.widget.LinearLayout layoutNoRecord;

  @NonNull
  public final android.widget.LinearLayout layoutPeriod;

  @NonNull
  public final android.widget.LinearLayout layoutRecords;

  @NonNull
  public final android.widget.LinearLayout layoutValue;

  @NonNull
  public final com.github.mikephil.charting.charts.LineChart lineChart;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvMenu;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvRecords;

  @NonNull
  public final android.widget.TextView tvBloodTable;

  @NonNull
  public final android.widget.TextView tvGlucoseValue;

  @NonNull
  public final android.widget.TextView tvMonth;

  @NonNull
  public final android.widget.TextView tvStandard;

  @NonNull
  public final android.widget.TextView tvTarget;

  @NonNull
  public final android.widget.TextView tvTime;

  @NonNull
  public final android.widget.TextView tvTimeCode;

  @NonNull
  public final android.widget.TextView tvToday;

  @NonNull
  public final android.widget.TextView tvWeek;

  /**
   * These states are read only by the Impl's executeBindings, where null counts as false.
   * Assigning a public field directly skips the dirty bit and the rebind, so the change shows only
   * after a setter or invalidateAll runs.
   */
  @Bindable
  public Boolean isEmpty;

  @Bindable
  public Boolean isInput;

  @Bindable
  public Boolean isLogin;

  /**
   * Parameter order is the contract with the Impl, which passes bindings[21], bindings[1],
   * bindings[2] and so on in this sequence. Two parameters of the same type, such as the ten
   * TextViews, still compile if swapped but bind the wrong view.
   */
  protected MainFragmentHealthyBlood1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      com.youth.banner.Banner banner,
      android.widget.TextView btnAddRecord,
      android.view.View cursorConfirm,
      android.widget.EditText cursorInput,
      android.view.View indicatorMonth,
      android.view.View indicatorToday,
      android.view.View indicatorWeek,
      android.widget.ImageView ivCategoryArrow,
      android.widget.ImageView ivMore,
      android.widget.ImageView ivPeriodArrow,
      android.widget.LinearLayout layoutCategory,
      android.widget.LinearLayout layoutFeedback,
      android.widget.LinearLayout layoutGlucose,
      android.widget.LinearLayout layoutNoRecord,
      android.widget.LinearLayout layoutPeriod,
      android.widget.LinearLayout layoutRecords,
      android.widget.LinearLayout layoutValue,
      com.github.mikephil.charting.charts.LineChart lineChart,
      com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout,
      androidx.recyclerview.widget.RecyclerView rvMenu,
      androidx.recyclerview.widget.RecyclerView rvRecords,
      android.widget.TextView tvBloodTable,
      android.widget.TextView tvGlucoseValue,
      android.widget.TextView tvMonth,
      android.widget.TextView tvStandard,
      android.widget.TextView tvTarget,
      android.widget.TextView tvTime,
      android.widget.TextView tvTimeCode,
      android.widget.TextView tvToday,
      android.widget.TextView tvWeek) {
    // _localFieldCount tells ViewDataBinding how many observable fields to listen to; the Impl
    // passes 0, so none are watched.
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.btnAddRecord = btnAddRecord;
    this.cursorConfirm = cursorConfirm;
    this.cursorInput = cursorInput;
    this.indicatorMonth = indicatorMonth;
    this.indicatorToday = indicatorToday;
    this.indicatorWeek = indicatorWeek;
    this.ivCategoryArrow = ivCategoryArrow;
    this.ivMore = ivMore;
    this.ivPeriodArrow = ivPeriodArrow;
    this.layoutCategory = layoutCategory;
    this.layoutFeedback = layoutFeedback;
    this.layoutGlucose = layoutGlucose;
    this.layoutNoRecord = layoutNoRecord;
    this.layoutPeriod = layoutPeriod;
    this.layoutRecords = layoutRecords;
    this.layoutValue = layoutValue;
    this.lineChart = lineChart;
    this.refreshLayout = refreshLayout;
    this.rvMenu = rvMenu;
    this.rvRecords = rvRecords;
    this.tvBloodTable = tvBloodTable;
    this.tvGlucoseValue = tvGlucoseValue;
    this.tvMonth = tvMonth;
    this.tvStandard = tvStandard;
    this.tvTarget = tvTarget;
    this.tvTime = tvTime;
    this.tvTimeCode = tvTimeCode;
    this.tvToday = tvToday;
    this.tvWeek = tvWeek;
  }

  /**
   * The Impl stores the value, sets its own dirty bit (0x1, 0x2 and 0x4 for these three in order),
   * notifies listeners of the BR id and requests a rebind. Null is accepted and reads as false.
   */
  public abstract void setIsEmpty(@Nullable Boolean isEmpty);

  public abstract void setIsInput(@Nullable Boolean isInput);

  public abstract void setIsLogin(@Nullable Boolean isLogin);
}
