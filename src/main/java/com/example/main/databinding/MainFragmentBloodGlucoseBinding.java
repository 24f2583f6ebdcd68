/*
 * Gives the blood glucose screen typed access to its content container, the time range selector
 * with begin and end date texts, and the readings list, each stored once in a public final field.
 */
package com.example.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
/** Binding of layout main_fragment_blood_glucose.xml: the views its screen uses, by the names the screen uses. */
public abstract class MainFragmentBloodGlucoseBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout clContent;

  @NonNull
  public final android.widget.LinearLayout llSelectTime;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvGlucose;

  @NonNull
  public final android.widget.TextView tvBeginDate;

  @NonNull
  public final android.widget.TextView tvEndDate;

  /**
   * tvBeginDate precedes tvEndDate and both are TextViews, so a subclass call that swaps them
   * compiles yet wires each date field to the other's view.
   */
  protected MainFragmentBloodGlucoseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout clContent,
      android.widget.LinearLayout llSelectTime,
      androidx.recyclerview.widget.RecyclerView rvGlucose,
      android.widget.TextView tvBeginDate,
      android.widget.TextView tvEndDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContent = clContent;
    this.llSelectTime = llSelectTime;
    this.rvGlucose = rvGlucose;
    this.tvBeginDate = tvBeginDate;
    this.tvEndDate = tvEndDate;
  }
}
