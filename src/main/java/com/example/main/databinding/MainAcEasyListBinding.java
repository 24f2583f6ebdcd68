/*
 * Keeps final references to six views of the easy-list layout: likeLayout, a RecyclerView, a
 * SmartRefreshLayout, scrollTopImage, a title text and the toolbar. The subclass constructor
 * supplies each one already cast, after ViewDataBinding has been initialised.
 */
package com.example.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
/** Binding of layout main_ac_easy_list.xml: the views its screen uses, by the names the screen uses. */
public abstract class MainAcEasyListBinding extends ViewDataBinding {
  @NonNull
  public final com.example.common.animation.like.LikeLayout likeLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final android.widget.ImageView scrollTopImage;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final android.widget.TextView titleText;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  /**
   * Every parameter has a different type, so passing views in the wrong order is a compile error.
   * Casting the wrong slot in the subclass instead fails at runtime with ClassCastException.
   */
  protected MainAcEasyListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.example.common.animation.like.LikeLayout likeLayout,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      android.widget.ImageView scrollTopImage,
      com.scwang.smart.refresh.layout.SmartRefreshLayout smartRefreshLayout,
      android.widget.TextView titleText,
      androidx.appcompat.widget.Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.likeLayout = likeLayout;
    this.recyclerView = recyclerView;
    this.scrollTopImage = scrollTopImage;
    this.smartRefreshLayout = smartRefreshLayout;
    this.titleText = titleText;
    this.toolbar = toolbar;
  }
}
