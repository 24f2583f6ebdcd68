/*
 * Exposes the add-drug layout's seven views as public final fields, set once in the protected
 * constructor and never changed. A subclass locates them and passes them up, along with the
 * binding component, the root and the local field count, which go to ViewDataBinding unchanged.
 */
package com.example.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
/** Binding of layout main_ac_add_drug.xml: the views its screen uses, by the names the screen uses. */
public abstract class MainAcAddDrugBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView budgeView;

  @NonNull
  public final android.view.View dietCartFrame;

  @NonNull
  public final android.view.View divider;

  @NonNull
  public final android.widget.TextView doneText;

  @NonNull
  public final android.widget.LinearLayout selectBoxLayout;

  @NonNull
  public final android.widget.TextView titleText;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  /**
   * dietCartFrame and divider are typed as plain View, so any view class in the layout fits them.
   * Parameters follow the fields' alphabetical order, so callers must pass the views in that
   * sequence.
   */
  protected MainAcAddDrugBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView budgeView,
      android.view.View dietCartFrame,
      android.view.View divider,
      android.widget.TextView doneText,
      android.widget.LinearLayout selectBoxLayout,
      android.widget.TextView titleText,
      androidx.appcompat.widget.Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.budgeView = budgeView;
    this.dietCartFrame = dietCartFrame;
    this.divider = divider;
    this.doneText = doneText;
    this.selectBoxLayout = selectBoxLayout;
    this.titleText = titleText;
    this.toolbar = toolbar;
  }
}
