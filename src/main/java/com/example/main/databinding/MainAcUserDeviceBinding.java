/*
 * Holds typed references to a device-list screen: three labelled lists, a hint text, a select-all
 * check with its tap area, a counter of checked items and an action text. It also carries the
 * nullable Boolean finished, which is the only bindable variable. setFinished is left to the
 * subclass, which uses it to switch the screen between two display states.
 */
package com.example.main.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.noober.background.view.BLImageView;
import com.noober.background.view.BLTextView;

public abstract class MainAcUserDeviceBinding extends ViewDataBinding {
  @NonNull
  public final TextView hintView;

  @NonNull
  public final BLImageView selectAllCheck;

  @NonNull
  public final View selectAllArea;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final RecyclerView listTwoView;

  @NonNull
  public final RecyclerView listThreeView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView labelTwo;

  @NonNull
  public final TextView labelThree;

  @NonNull
  public final TextView labelThirtyThree;

  @NonNull
  public final BLTextView checkCountText;

  @NonNull
  public final TextView actionText;

  /**
   * Read by the subclass's executeBindings, where a null value is treated as false.
   */
  @Bindable
  public Boolean mFinished;

  public MainAcUserDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView hintView, BLImageView selectAllCheck, View selectAllArea, RecyclerView listView,
      RecyclerView listTwoView, RecyclerView listThreeView, TextView titleTextView,
      Toolbar toolbar, TextView labelOne, TextView labelTwo, TextView labelThree,
      TextView labelThirtyThree, TextView selectAllText, BLTextView checkCountText,
      TextView actionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hintView = hintView;
    this.selectAllCheck = selectAllCheck;
    this.selectAllArea = selectAllArea;
    this.listView = listView;
    this.listTwoView = listTwoView;
    this.listThreeView = listThreeView;
    this.toolbar = toolbar;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
    this.labelThirtyThree = labelThirtyThree;
    this.checkCountText = checkCountText;
    this.actionText = actionText;
  }

  /**
   * The subclass stores the value, sets a dirty bit, notifies observers and schedules a rebind, so
   * the hint, edit panel and action text follow it.
   */
  public abstract void setFinished(@Nullable Boolean finished);
}
