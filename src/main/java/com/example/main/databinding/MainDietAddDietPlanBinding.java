/*
 * Gives the diet plan step typed access to its intake input field, recommendation text, title,
 * toolbar and finish button, each stored once in a public final field.
 */
package com.example.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
/** Binding of layout main_diet_add_diet_plan.xml: the views its screen uses, by the names the screen uses. */
public abstract class MainDietAddDietPlanBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView btnDietPlanFinish;

  @NonNull
  public final android.widget.EditText etDietInTake;

  @NonNull
  public final android.widget.TextView titleTextView;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  @NonNull
  public final android.widget.TextView tvRecommend;

  /**
   * Arguments are positional. btnDietPlanFinish, titleTextView and tvRecommend are all TextViews,
   * so swapping two of them in a subclass call compiles yet misroutes the views.
   */
  protected MainDietAddDietPlanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView btnDietPlanFinish,
      android.widget.EditText etDietInTake,
      android.widget.TextView titleTextView,
      androidx.appcompat.widget.Toolbar toolbar,
      android.widget.TextView tvRecommend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDietPlanFinish = btnDietPlanFinish;
    this.etDietInTake = etDietInTake;
    this.titleTextView = titleTextView;
    this.toolbar = toolbar;
    this.tvRecommend = tvRecommend;
  }
}
