/*
 * Exposes ten views of the layout as final fields: a divider, two ImageViews, a LinearLayout, a
 * toolbar and five TextViews. A subclass supplies them, and the constructor stores each one once,
 * after passing the root and the observed-field count to ViewDataBinding.
 */
package com.example.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
/** Binding of layout main_ac_add_sport.xml: the views its screen uses, by the names the screen uses. */
public abstract class MainAcAddSportBinding extends ViewDataBinding {
  /**
   * divider is typed as plain View, so callers needing more than View methods must cast.
   */
  @NonNull
  public final android.view.View divider;

  /**
   * The subclass finds ivCart by binding tag rather than by id, but callers use it like any other
   * field.
   */
  @NonNull
  public final android.widget.ImageView ivCart;

  @NonNull
  public final android.widget.ImageView ivDietCart;

  @NonNull
  public final android.widget.LinearLayout llCustom;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  @NonNull
  public final android.widget.TextView tvBudgeView;

  @NonNull
  public final android.widget.TextView tvCus;

  @NonNull
  public final android.widget.TextView tvDone;

  @NonNull
  public final android.widget.TextView tvFavorite;

  @NonNull
  public final android.widget.TextView tvHot;

  /**
   * The parameter order here is not slot order: the subclass passes slot 2 first and slot 1
   * second. Changing the order here means changing that call too.
   */
  protected MainAcAddSportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View divider,
      android.widget.ImageView ivCart,
      android.widget.ImageView ivDietCart,
      android.widget.LinearLayout llCustom,
      androidx.appcompat.widget.Toolbar toolbar,
      android.widget.TextView tvBudgeView,
      android.widget.TextView tvCus,
      android.widget.TextView tvDone,
      android.widget.TextView tvFavorite,
      android.widget.TextView tvHot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.ivCart = ivCart;
    this.ivDietCart = ivDietCart;
    this.llCustom = llCustom;
    this.toolbar = toolbar;
    this.tvBudgeView = tvBudgeView;
    this.tvCus = tvCus;
    this.tvDone = tvDone;
    this.tvFavorite = tvFavorite;
    this.tvHot = tvHot;
  }
}
