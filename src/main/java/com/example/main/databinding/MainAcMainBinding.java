/*
 * Holds the main screen's bottom bar, four tab labels and pager as final fields. The constructor
 * fills each field once from arguments that a subclass supplies, and passes _localFieldCount to
 * ViewDataBinding unchanged.
 */
package com.example.main.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

/**
 * The main screen: the tab pages and the bottom bar with its four tabs (健康, 发现, 服务, 我的).
 */
public abstract class MainAcMainBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llBottomContainer;

  @NonNull
  public final TextView tabFind;

  @NonNull
  public final TextView tabHealthy;

  @NonNull
  public final TextView tabMine;

  @NonNull
  public final TextView tabService;

  @NonNull
  public final ViewPager vpHomeContent;

  /**
   * Four of the arguments share the TextView type, so passing them out of order still compiles but
   * ties the wrong label to each field.
   */
  public MainAcMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llBottomContainer, TextView tabFind, TextView tabHealthy, TextView tabMine,
      TextView tabService, ViewPager vpHomeContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llBottomContainer = llBottomContainer;
    this.tabFind = tabFind;
    this.tabHealthy = tabHealthy;
    this.tabMine = tabMine;
    this.tabService = tabService;
    this.vpHomeContent = vpHomeContent;
  }
}
