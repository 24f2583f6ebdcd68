package com.example.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
/** Binding of layout main_ac_add_custom_food.xml: the views its screen uses, by the names the screen uses. */
public abstract class MainAcAddCustomFoodBinding extends ViewDataBinding {
  @NonNull
  public final com.example.common.views.CustomEditTextView carbohydrateInput;

  @NonNull
  public final android.view.View customPicView;

  @NonNull
  public final android.widget.TextView doneText;

  @NonNull
  public final com.example.common.views.CustomEditTextView fatInput;

  @NonNull
  public final com.example.common.views.CustomEditTextView hotInput;

  @NonNull
  public final com.example.common.views.CustomEditTextView nameInput;

  @NonNull
  public final com.example.common.views.CustomEditTextView numberInput;

  @NonNull
  public final com.example.common.views.CustomEditTextView proteinInput;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  @NonNull
  public final com.example.common.views.CustomEditTextView unitInput;

  protected MainAcAddCustomFoodBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.example.common.views.CustomEditTextView carbohydrateInput,
      android.view.View customPicView,
      android.widget.TextView doneText,
      com.example.common.views.CustomEditTextView fatInput,
      com.example.common.views.CustomEditTextView hotInput,
      com.example.common.views.CustomEditTextView nameInput,
      com.example.common.views.CustomEditTextView numberInput,
      com.example.common.views.CustomEditTextView proteinInput,
      androidx.appcompat.widget.Toolbar toolbar,
      com.example.common.views.CustomEditTextView unitInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.carbohydrateInput = carbohydrateInput;
    this.customPicView = customPicView;
    this.doneText = doneText;
    this.fatInput = fatInput;
    this.hotInput = hotInput;
    this.nameInput = nameInput;
    this.numberInput = numberInput;
    this.proteinInput = proteinInput;
    this.toolbar = toolbar;
    this.unitInput = unitInput;
  }
}
