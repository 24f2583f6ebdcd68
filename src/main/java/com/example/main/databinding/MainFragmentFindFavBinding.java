/*
 * Holds typed references to four views of one layout (an ImageView, a LikeLayout, a RecyclerView
 * and a SmartRefreshLayout) so screen code reaches them without lookups. The constructor takes
 * them in a fixed order and stores each in a final field.
 */
package com.example.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** The views of its layout, in the order MainFragmentFindFavBindingImpl passes them, under the names its screen uses. */
public abstract class MainFragmentFindFavBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivIcon;

  @NonNull
  public final com.example.common.animation.like.LikeLayout likeLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView listView;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

  protected MainFragmentFindFavBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivIcon,
      com.example.common.animation.like.LikeLayout likeLayout,
      androidx.recyclerview.widget.RecyclerView listView,
      com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout) {
    // The binding component, the root view and the count of observed fields go to ViewDataBinding
    // before the views are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.likeLayout = likeLayout;
    this.listView = listView;
    this.refreshLayout = refreshLayout;
  }
}
