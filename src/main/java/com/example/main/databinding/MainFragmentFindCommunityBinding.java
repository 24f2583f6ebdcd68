/*
 * Holds one layout's views as public final fields: an app bar, a header image, a scroll-to-top
 * image, a list, a refresh layout, a tab layout and two text views. Each is set once in the
 * constructor from the view a subclass located, so callers reach them by field.
 */
package com.example.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
/** Binding of layout main_fragment_find_community.xml: the views its screen uses, by the names the screen uses. */
public abstract class MainFragmentFindCommunityBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.appbar.AppBarLayout appBar;

  @NonNull
  public final android.widget.ImageView ivHeader;

  @NonNull
  public final android.widget.ImageView ivScrollTop;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView listView;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

  @NonNull
  public final com.google.android.material.tabs.TabLayout tabLayout;

  @NonNull
  public final android.widget.TextView tvLeaderBoard;

  @NonNull
  public final android.widget.TextView tvName;

  /**
   * Views arrive in field order, not slot order; the subclass passes zero observable fields.
   */
  protected MainFragmentFindCommunityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.appbar.AppBarLayout appBar,
      android.widget.ImageView ivHeader,
      android.widget.ImageView ivScrollTop,
      androidx.recyclerview.widget.RecyclerView listView,
      com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout,
      com.google.android.material.tabs.TabLayout tabLayout,
      android.widget.TextView tvLeaderBoard,
      android.widget.TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.ivHeader = ivHeader;
    this.ivScrollTop = ivScrollTop;
    this.listView = listView;
    this.refreshLayout = refreshLayout;
    this.tabLayout = tabLayout;
    this.tvLeaderBoard = tvLeaderBoard;
    this.tvName = tvName;
  }
}
