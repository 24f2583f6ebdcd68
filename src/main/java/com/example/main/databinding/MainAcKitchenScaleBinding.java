/*
 * Gives the kitchen scale screen typed access to its toolbar, a save button and three texts named
 * for the number, the unit and the Bluetooth status. The concrete subclass finds the views and
 * passes them through the protected constructor, which assigns each to its final field in the
 * order the parameters are declared.
 */
package com.example.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
/** Binding of layout main_ac_kitchen_scale.xml: the views its screen uses, by the names the screen uses. */
public abstract class MainAcKitchenScaleBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView btnSave;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  @NonNull
  public final android.widget.TextView tvBluetoothStatus;

  @NonNull
  public final android.widget.TextView tvNum;

  @NonNull
  public final android.widget.TextView tvUnit;

  protected MainAcKitchenScaleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView btnSave,
      androidx.appcompat.widget.Toolbar toolbar,
      android.widget.TextView tvBluetoothStatus,
      android.widget.TextView tvNum,
      android.widget.TextView tvUnit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.toolbar = toolbar;
    this.tvBluetoothStatus = tvBluetoothStatus;
    this.tvNum = tvNum;
    this.tvUnit = tvUnit;
  }
}
