/*
 * Keeps final references to ten views of the layout so callers reach them directly. A subclass
 * looks the views up and hands them to the constructor. The constructor first passes the root and
 * the observed-field count to ViewDataBinding, then stores each view once.
 */
package com.example.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
/** Binding of layout main_ac_add_food.xml: the views its screen uses, by the names the screen uses. */
public abstract class MainAcAddFoodBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView btnAddCustomFood;

  @NonNull
  public final android.widget.TextView btnSubmit;

  @NonNull
  public final android.widget.LinearLayout layoutSearch;

  @NonNull
  public final android.widget.LinearLayout layoutSelectedFood;

  /**
   * The three tab fields are typed as plain View, so code needing a narrower widget type has to
   * cast.
   */
  @NonNull
  public final android.view.View tabCustom;

  @NonNull
  public final android.view.View tabFrequently;

  @NonNull
  public final android.view.View tabLast;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  @NonNull
  public final android.widget.TextView tvSelectedCount;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * Each argument lands in the field of the same name. The subclass call must keep this order,
   * because swapping two neighbouring parameters of the same type, such as the two TextViews or
   * the three Views, would compile and bind the wrong view.
   */
  protected MainAcAddFoodBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView btnAddCustomFood,
      android.widget.TextView btnSubmit,
      android.widget.LinearLayout layoutSearch,
      android.widget.LinearLayout layoutSelectedFood,
      android.view.View tabCustom,
      android.view.View tabFrequently,
      android.view.View tabLast,
      androidx.appcompat.widget.Toolbar toolbar,
      android.widget.TextView tvSelectedCount,
      android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddCustomFood = btnAddCustomFood;
    this.btnSubmit = btnSubmit;
    this.layoutSearch = layoutSearch;
    this.layoutSelectedFood = layoutSelectedFood;
    this.tabCustom = tabCustom;
    this.tabFrequently = tabFrequently;
    this.tabLast = tabLast;
    this.toolbar = toolbar;
    this.tvSelectedCount = tvSelectedCount;
    this.tvTitle = tvTitle;
  }
}
