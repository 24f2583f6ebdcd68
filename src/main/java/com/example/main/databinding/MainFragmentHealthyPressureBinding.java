/*
 * Declares typed view fields and three nullable Boolean states (isEditing, isEmpty and isLogin)
 * for its layout. The setters are abstract; MainFragmentHealthyPressureBindingImpl implements them
 * with dirty bits and a rebind that sets detailView's visibility. The Impl casts nineteen mapped
 * views into the constructor in this parameter order, so the two must change together.
 */
package com.example.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
/** Binding of layout main_fragment_healthy_pressure.xml: the views its screen uses, by the names the screen uses. */
public abstract class MainFragmentHealthyPressureBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView addButton;

  @NonNull
  public final com.example.main.views.charts.LineChartStyle1 bpChart;

  @NonNull
  public final android.view.View bpDataEntry;

  @NonNull
  public final android.widget.TextView dateText;

  @NonNull
  public final android.view.View dayIndicator;

  @NonNull
  public final android.widget.TextView dayTab;

  @NonNull
  public final android.view.View dbpCursor;

  @NonNull
  public final android.view.View dbpEmptyCursor;

  @NonNull
  public final android.widget.EditText dbpText;

  @NonNull
  public final android.view.View dbpUnit;

  @NonNull
  public final android.view.View detailView;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

  @NonNull
  public final android.view.View sbpCursor;

  @NonNull
  public final android.view.View sbpEmptyCursor;

  @NonNull
  public final android.widget.EditText sbpText;

  @NonNull
  public final android.view.View sbpUnit;

  @NonNull
  public final android.widget.LinearLayout valueLayout;

  @NonNull
  public final android.view.View weekIndicator;

  @NonNull
  public final android.widget.TextView weekTab;

  /**
   * These fields are public, but assigning one directly skips the dirty bit and the scheduled
   * rebind, so detailView updates only when the setters are used.
   */
  @Bindable
  public Boolean isEditing;

  @Bindable
  public Boolean isEmpty;

  @Bindable
  public Boolean isLogin;

  /**
   * The order matches the Impl's bindings[1] to bindings[19] in sequence, one slot per parameter.
   * sbpText and dbpText, and the many plain Views, can be swapped without a compile error, so keep
   * them aligned.
   */
  protected MainFragmentHealthyPressureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView addButton,
      com.example.main.views.charts.LineChartStyle1 bpChart,
      android.view.View bpDataEntry,
      android.widget.TextView dateText,
      android.view.View dayIndicator,
      android.widget.TextView dayTab,
      android.view.View dbpCursor,
      android.view.View dbpEmptyCursor,
      android.widget.EditText dbpText,
      android.view.View dbpUnit,
      android.view.View detailView,
      com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout,
      android.view.View sbpCursor,
      android.view.View sbpEmptyCursor,
      android.widget.EditText sbpText,
      android.view.View sbpUnit,
      android.widget.LinearLayout valueLayout,
      android.view.View weekIndicator,
      android.widget.TextView weekTab) {
    // The Impl passes 0 here, so no observable fields are watched; only the three Boolean states
    // drive rebinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.addButton = addButton;
    this.bpChart = bpChart;
    this.bpDataEntry = bpDataEntry;
    this.dateText = dateText;
    this.dayIndicator = dayIndicator;
    this.dayTab = dayTab;
    this.dbpCursor = dbpCursor;
    this.dbpEmptyCursor = dbpEmptyCursor;
    this.dbpText = dbpText;
    this.dbpUnit = dbpUnit;
    this.detailView = detailView;
    this.refreshLayout = refreshLayout;
    this.sbpCursor = sbpCursor;
    this.sbpEmptyCursor = sbpEmptyCursor;
    this.sbpText = sbpText;
    this.sbpUnit = sbpUnit;
    this.valueLayout = valueLayout;
    this.weekIndicator = weekIndicator;
    this.weekTab = weekTab;
  }

  /**
   * Each implementation sets its own bit (isEditing 0x1, isEmpty 0x2, isLogin 0x4), then notifies
   * listeners and requests a rebind. Null is allowed and reads as false.
   */
  public abstract void setIsEditing(@Nullable Boolean isEditing);

  public abstract void setIsEmpty(@Nullable Boolean isEmpty);

  public abstract void setIsLogin(@Nullable Boolean isLogin);
}
