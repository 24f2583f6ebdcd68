/*
 * Exposes the add-device layout's seven views as public final fields, set once in the protected
 * constructor. A subclass finds the views and passes them up with the binding component, the root
 * and the local field count, which go to ViewDataBinding unchanged. No field is ever reassigned
 * after construction.
 */
package com.example.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
/** Binding of layout main_ac_add_device.xml: the views its screen uses, by the names the screen uses. */
public abstract class MainAcAddDeviceBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView addButton;

  @NonNull
  public final android.widget.TextView bindButton;

  @NonNull
  public final android.widget.TextView scanButton;

  @NonNull
  public final android.widget.LinearLayout scanLayout;

  @NonNull
  public final android.widget.EditText serialNumberEdit;

  @NonNull
  public final android.widget.EditText snInput;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  /**
   * Parameters follow the fields' alphabetical order. serialNumberEdit and snInput are both
   * EditText, and addButton, bindButton and scanButton are all TextView, so a swap within either
   * group compiles.
   */
  protected MainAcAddDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView addButton,
      android.widget.TextView bindButton,
      android.widget.TextView scanButton,
      android.widget.LinearLayout scanLayout,
      android.widget.EditText serialNumberEdit,
      android.widget.EditText snInput,
      androidx.appcompat.widget.Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addButton = addButton;
    this.bindButton = bindButton;
    this.scanButton = scanButton;
    this.scanLayout = scanLayout;
    this.serialNumberEdit = serialNumberEdit;
    this.snInput = snInput;
    this.toolbar = toolbar;
  }
}
