/*
 * Exposes the layout's container, picture view and radio group as final fields. A subclass looks
 * the views up and passes them in. The constructor sets each field once, after handing the root
 * and the observed-field count to ViewDataBinding.
 */
package com.example.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
/** Binding of layout main_ac_add_food_image_recognition.xml: the views its screen uses, by the names the screen uses. */
public abstract class MainAcAddFoodImageRecognitionBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout containerLayout;

  @NonNull
  public final android.widget.ImageView pictureView;

  @NonNull
  public final android.widget.RadioGroup radioGroup;

  /**
   * Argument order must match the subclass call: container, picture, then radio group.
   */
  protected MainAcAddFoodImageRecognitionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout containerLayout,
      android.widget.ImageView pictureView,
      android.widget.RadioGroup radioGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerLayout = containerLayout;
    this.pictureView = pictureView;
    this.radioGroup = radioGroup;
  }
}
