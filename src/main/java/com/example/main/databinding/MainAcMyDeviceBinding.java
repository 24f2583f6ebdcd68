/*
 * Holds a TabLayout, a toolbar and a ViewPager2 as final fields, set once by the protected
 * constructor; _localFieldCount goes to ViewDataBinding unchanged.
 */
package com.example.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
/** Binding of layout main_ac_my_device.xml: the views its screen uses, by the names the screen uses. */
public abstract class MainAcMyDeviceBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.tabs.TabLayout tabLayout;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  /**
   * This is a ViewPager2, unlike the main screen's ViewPager, so it takes a RecyclerView.Adapter,
   * and the material library links it to a TabLayout through TabLayoutMediator.
   */
  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 viewPager;

  protected MainAcMyDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.tabs.TabLayout tabLayout,
      androidx.appcompat.widget.Toolbar toolbar,
      androidx.viewpager2.widget.ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }
}
