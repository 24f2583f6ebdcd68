/*
 * Holds one layout's views as public final fields, each set once in the constructor from a view
 * the subclass located, plus the bindable Boolean finished. Callers reach the views through these
 * fields. Finished is changed through setFinished, whose implementation stores the value, notifies
 * observers and schedules a rebind so the toggle text and the bar follow it.
 */
package com.example.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
/** Binding of layout main_fragment_device_blood.xml: the views its screen uses, by the names the screen uses. */
public abstract class MainFragmentDeviceBloodBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View cbAll;

  @NonNull
  public final android.view.View cbAllClick;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView list;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView secondList;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView thirdList;

  @NonNull
  public final android.widget.TextView tvCheckNum;

  @NonNull
  public final android.widget.TextView tvEditToggle;

  @NonNull
  public final android.widget.TextView tvHeader;

  @NonNull
  public final android.widget.TextView tvSecond;

  @NonNull
  public final android.widget.TextView tvThird;

  @NonNull
  public final android.widget.TextView tvThirdSub;

  /**
   * Null is allowed and is treated like false when the views are bound.
   */
  @Bindable
  public Boolean finished;

  /**
   * Views arrive in field order; _localFieldCount is the number of observable fields the binding
   * watches, and the subclass passes zero.
   */
  protected MainFragmentDeviceBloodBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View cbAll,
      android.view.View cbAllClick,
      androidx.recyclerview.widget.RecyclerView list,
      androidx.recyclerview.widget.RecyclerView secondList,
      androidx.recyclerview.widget.RecyclerView thirdList,
      android.widget.TextView tvCheckNum,
      android.widget.TextView tvEditToggle,
      android.widget.TextView tvHeader,
      android.widget.TextView tvSecond,
      android.widget.TextView tvThird,
      android.widget.TextView tvThirdSub) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbAll = cbAll;
    this.cbAllClick = cbAllClick;
    this.list = list;
    this.secondList = secondList;
    this.thirdList = thirdList;
    this.tvCheckNum = tvCheckNum;
    this.tvEditToggle = tvEditToggle;
    this.tvHeader = tvHeader;
    this.tvSecond = tvSecond;
    this.tvThird = tvThird;
    this.tvThirdSub = tvThirdSub;
  }

  /**
   * An implementation must store the value and request a rebind, or the views keep showing the old
   * state.
   */
  public abstract void setFinished(@Nullable Boolean finished);
}
