/*
 * Holds the height and weight step's two input fields, its next button and toolbar as public final
 * fields filled once, so screen code can read the entered values directly.
 */
package com.example.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
/** Binding of layout main_diet_add_high_and_weight.xml: the views its screen uses, by the names the screen uses. */
public abstract class MainDietAddHighAndWeightBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView btnDietPlanNext;

  @NonNull
  public final android.widget.EditText etMainDietAddDietPlanHigh;

  @NonNull
  public final android.widget.EditText etMainDietAddDietPlanWeight;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  /**
   * The two EditTexts share a type, so a subclass that passes weight before height compiles yet
   * swaps what screen code reads as height and weight.
   */
  protected MainDietAddHighAndWeightBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView btnDietPlanNext,
      android.widget.EditText etMainDietAddDietPlanHigh,
      android.widget.EditText etMainDietAddDietPlanWeight,
      androidx.appcompat.widget.Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDietPlanNext = btnDietPlanNext;
    this.etMainDietAddDietPlanHigh = etMainDietAddDietPlanHigh;
    this.etMainDietAddDietPlanWeight = etMainDietAddDietPlanWeight;
    this.toolbar = toolbar;
  }
}
