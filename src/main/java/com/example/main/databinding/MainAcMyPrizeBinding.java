/*
 * Keeps six views of one layout as public final fields. Two pairs have names that differ only
 * slightly: tabLayout and tabs are distinct TabLayouts, and title and titleText are distinct
 * TextViews.
 */
package com.example.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
/** Binding of layout main_ac_my_prize.xml: the views its screen uses, by the names the screen uses. */
public abstract class MainAcMyPrizeBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.tabs.TabLayout tabLayout;

  @NonNull
  public final com.google.android.material.tabs.TabLayout tabs;

  @NonNull
  public final android.widget.TextView title;

  @NonNull
  public final android.widget.TextView titleText;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  @NonNull
  public final androidx.viewpager.widget.ViewPager viewPager;

  /**
   * MainAcMyPrizeBindingImpl supplies the views in exactly this order. Both TabLayout parameters
   * share a type, so swapped arguments would still compile and the mistake would only show at
   * runtime.
   */
  protected MainAcMyPrizeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.tabs.TabLayout tabLayout,
      com.google.android.material.tabs.TabLayout tabs,
      android.widget.TextView title,
      android.widget.TextView titleText,
      androidx.appcompat.widget.Toolbar toolbar,
      androidx.viewpager.widget.ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.tabs = tabs;
    this.title = title;
    this.titleText = titleText;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }
}
