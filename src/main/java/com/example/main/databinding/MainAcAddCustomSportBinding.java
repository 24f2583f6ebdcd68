/*
 * Exposes the custom-sport layout's six views as public final fields, set once in the protected
 * constructor. A subclass locates the views and passes them up with the binding component, the
 * root and the local field count, which reach ViewDataBinding unchanged.
 */
package com.example.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
/** Binding of layout main_ac_add_custom_sport.xml: the views its screen uses, by the names the screen uses. */
public abstract class MainAcAddCustomSportBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView doneText;

  @NonNull
  public final com.example.common.views.CustomEditTextView hotInput;

  @NonNull
  public final com.example.common.views.CustomEditTextView nameInput;

  @NonNull
  public final com.example.common.views.CustomEditTextView numberInput;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  @NonNull
  public final com.example.common.views.CustomEditTextView unitInput;

  /**
   * Parameters follow the fields' alphabetical order; hotInput, nameInput, numberInput and
   * unitInput share one type, so a swap among them compiles unnoticed.
   */
  protected MainAcAddCustomSportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView doneText,
      com.example.common.views.CustomEditTextView hotInput,
      com.example.common.views.CustomEditTextView nameInput,
      com.example.common.views.CustomEditTextView numberInput,
      androidx.appcompat.widget.Toolbar toolbar,
      com.example.common.views.CustomEditTextView unitInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.doneText = doneText;
    this.hotInput = hotInput;
    this.nameInput = nameInput;
    this.numberInput = numberInput;
    this.toolbar = toolbar;
    this.unitInput = unitInput;
  }
}
