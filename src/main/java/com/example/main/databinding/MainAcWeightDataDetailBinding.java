/*
 * Exposes the weight data detail screen's content container, tab strip, toolbar and ViewPager2 as
 * public final fields, each set once by the constructor, so screen code can reach them without
 * finding views by id.
 */
package com.example.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
/** Binding of layout main_ac_weight_data_detail.xml: the views its screen uses, by the names the screen uses. */
public abstract class MainAcWeightDataDetailBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout contentLayout;

  @NonNull
  public final com.google.android.material.tabs.TabLayout tabLayout;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 viewPager;

  /**
   * Arguments are stored by position. A subclass must pass them in this order, but a mismatch
   * fails to compile because no parameter type is assignable to another.
   */
  protected MainAcWeightDataDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout contentLayout,
      com.google.android.material.tabs.TabLayout tabLayout,
      androidx.appcompat.widget.Toolbar toolbar,
      androidx.viewpager2.widget.ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }
}
