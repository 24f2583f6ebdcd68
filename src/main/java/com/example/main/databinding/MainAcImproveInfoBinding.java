/*
 * Gives the improve-info screen typed, final access to its toolbar, title and description texts,
 * two check boxes, a ruler view and a confirm button. A concrete subclass locates the views and
 * passes them through the protected constructor in one fixed parameter order, and that subclass
 * must supply them in the same order.
 */
package com.example.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
/** Binding of layout main_ac_improve_info.xml: the views its screen uses, by the names the screen uses. */
public abstract class MainAcImproveInfoBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView confirmButton;

  @NonNull
  public final android.widget.TextView descriptionText;

  @NonNull
  public final android.widget.CheckBox firstCheckBox;

  @NonNull
  public final com.example.main.views.RulerView rulerView;

  @NonNull
  public final android.widget.CheckBox secondCheckBox;

  @NonNull
  public final android.widget.TextView titleText;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  /**
   * Every argument is stored as given and none is checked for null here, so a missing view only
   * shows up when a caller touches its field.
   */
  protected MainAcImproveInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView confirmButton,
      android.widget.TextView descriptionText,
      android.widget.CheckBox firstCheckBox,
      com.example.main.views.RulerView rulerView,
      android.widget.CheckBox secondCheckBox,
      android.widget.TextView titleText,
      androidx.appcompat.widget.Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.descriptionText = descriptionText;
    this.firstCheckBox = firstCheckBox;
    this.rulerView = rulerView;
    this.secondCheckBox = secondCheckBox;
    this.titleText = titleText;
    this.toolbar = toolbar;
  }
}
