/*
 * Holds one layout's views as public final fields: an app bar, a banner RecyclerView, a
 * scroll-to-top image, a LikeLayout, the main list, a refresh layout and a tab layout. Each is set
 * once in the constructor from the view a subclass found.
 */
package com.example.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
/** Binding of layout main_fragment_find_circle.xml: the views its screen uses, by the names the screen uses. */
public abstract class MainFragmentFindCircleBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.appbar.AppBarLayout appBar;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView bannerView;

  @NonNull
  public final android.widget.ImageView ivScrollTop;

  @NonNull
  public final com.example.common.animation.like.LikeLayout likeLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView listView;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

  @NonNull
  public final com.google.android.material.tabs.TabLayout tabLayout;

  /**
   * Views arrive in field order, which differs from slot order; the subclass passes zero
   * observable fields.
   */
  protected MainFragmentFindCircleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.appbar.AppBarLayout appBar,
      androidx.recyclerview.widget.RecyclerView bannerView,
      android.widget.ImageView ivScrollTop,
      com.example.common.animation.like.LikeLayout likeLayout,
      androidx.recyclerview.widget.RecyclerView listView,
      com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout,
      com.google.android.material.tabs.TabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.bannerView = bannerView;
    this.ivScrollTop = ivScrollTop;
    this.likeLayout = likeLayout;
    this.listView = listView;
    this.refreshLayout = refreshLayout;
    this.tabLayout = tabLayout;
  }
}
