/*
 * Holds twenty-two views of one scrolling layout as public final fields. They are five
 * RecyclerViews, two NestedScrollViews, two TabLayouts, two ImageViews, nine TextViews, one plain
 * View and one LinearLayout. MainAcMyScoreBindingImpl finds each view in the inflated tree and
 * passes them to the constructor in field order. After that the set of views is fixed, and screen
 * code fills them directly.
 */
package com.example.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
/** Binding of layout main_ac_my_score.xml: the views its screen uses, by the names the screen uses. */
public abstract class MainAcMyScoreBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView adList;

  @NonNull
  public final android.widget.ImageView backButton;

  @NonNull
  public final android.widget.ImageView backImage;

  @NonNull
  public final android.view.View barBackground;

  @NonNull
  public final android.widget.TextView daySignText;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView exchangeList;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView healthyList;

  @NonNull
  public final android.widget.TextView scoreNumText;

  /**
   * scrollContainer and scrollView are two distinct NestedScrollView views, each with its own
   * scroll state.
   */
  @NonNull
  public final androidx.core.widget.NestedScrollView scrollContainer;

  @NonNull
  public final androidx.core.widget.NestedScrollView scrollView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView signList;

  @NonNull
  public final android.widget.TextView signText;

  /**
   * tabLayout and taskTabs are both TabLayouts, and only their names tell them apart. The same
   * holds for titleBar, titleText and titleTextView below.
   */
  @NonNull
  public final com.google.android.material.tabs.TabLayout tabLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView taskList;

  @NonNull
  public final com.google.android.material.tabs.TabLayout taskTabs;

  @NonNull
  public final android.widget.TextView tipsText;

  /**
   * titleBackground is a TextView, not a plain View like barBackground, so both text and
   * background calls apply to it.
   */
  @NonNull
  public final android.widget.TextView titleBackground;

  @NonNull
  public final android.widget.TextView titleBar;

  @NonNull
  public final android.widget.TextView titleText;

  @NonNull
  public final android.widget.TextView titleTextView;

  @NonNull
  public final android.widget.LinearLayout toolbarLayout;

  @NonNull
  public final android.widget.TextView viewDetailText;

  /**
   * The parameter list mirrors the field list in alphabetical order, and MainAcMyScoreBindingImpl
   * depends on that order. Many neighbouring parameters share a type, such as the five
   * RecyclerViews, so a misordered argument still compiles.
   */
  protected MainAcMyScoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView adList,
      android.widget.ImageView backButton,
      android.widget.ImageView backImage,
      android.view.View barBackground,
      android.widget.TextView daySignText,
      androidx.recyclerview.widget.RecyclerView exchangeList,
      androidx.recyclerview.widget.RecyclerView healthyList,
      android.widget.TextView scoreNumText,
      androidx.core.widget.NestedScrollView scrollContainer,
      androidx.core.widget.NestedScrollView scrollView,
      androidx.recyclerview.widget.RecyclerView signList,
      android.widget.TextView signText,
      com.google.android.material.tabs.TabLayout tabLayout,
      androidx.recyclerview.widget.RecyclerView taskList,
      com.google.android.material.tabs.TabLayout taskTabs,
      android.widget.TextView tipsText,
      android.widget.TextView titleBackground,
      android.widget.TextView titleBar,
      android.widget.TextView titleText,
      android.widget.TextView titleTextView,
      android.widget.LinearLayout toolbarLayout,
      android.widget.TextView viewDetailText) {
    // The local field count goes to ViewDataBinding unchanged. MainAcMyScoreBindingImpl passes 0
    // because nothing observable is tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.adList = adList;
    this.backButton = backButton;
    this.backImage = backImage;
    this.barBackground = barBackground;
    this.daySignText = daySignText;
    this.exchangeList = exchangeList;
    this.healthyList = healthyList;
    this.scoreNumText = scoreNumText;
    this.scrollContainer = scrollContainer;
    this.scrollView = scrollView;
    this.signList = signList;
    this.signText = signText;
    this.tabLayout = tabLayout;
    this.taskList = taskList;
    this.taskTabs = taskTabs;
    this.tipsText = tipsText;
    this.titleBackground = titleBackground;
    this.titleBar = titleBar;
    this.titleText = titleText;
    this.titleTextView = titleTextView;
    this.toolbarLayout = toolbarLayout;
    this.viewDetailText = viewDetailText;
  }
}
