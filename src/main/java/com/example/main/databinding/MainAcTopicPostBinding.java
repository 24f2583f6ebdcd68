/*
 * Holds eleven typed view references for the topic-post layout. These include a header image, a
 * like container, a scroll container, a list, a refresh layout, two toolbars and several texts. A
 * subclass passes the views in field-name order to the protected constructor, which sets up
 * ViewDataBinding and fills each final field once.
 */
package com.example.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
/** Binding of layout main_ac_topic_post.xml: the views its screen uses, by the names the screen uses. */
public abstract class MainAcTopicPostBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivHeaderBg;

  /**
   * A LikeLayout from com.example.common, so this binding needs that package present to load.
   */
  @NonNull
  public final com.example.common.animation.like.LikeLayout likeLayout;

  @NonNull
  public final androidx.core.widget.NestedScrollView nsvContainer;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvList;

  /**
   * A SmartRefreshLayout from the scwang library, which is another dependency needed at load time.
   */
  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final android.widget.TextView titleTextView;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  /**
   * toolbarLight and toolbar share the Toolbar type, so only the constructor's argument order
   * tells them apart.
   */
  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbarLight;

  @NonNull
  public final android.widget.TextView tvJoin;

  @NonNull
  public final android.widget.TextView tvRead;

  @NonNull
  public final android.widget.TextView tvTips;

  /**
   * Parameter order must match the subclass's casts. Same-typed neighbours compile even when
   * swapped but bind the wrong view. Examples are the two Toolbars, or titleTextView, tvJoin,
   * tvRead and tvTips.
   */
  protected MainAcTopicPostBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivHeaderBg,
      com.example.common.animation.like.LikeLayout likeLayout,
      androidx.core.widget.NestedScrollView nsvContainer,
      androidx.recyclerview.widget.RecyclerView rvList,
      com.scwang.smart.refresh.layout.SmartRefreshLayout smartRefreshLayout,
      android.widget.TextView titleTextView,
      androidx.appcompat.widget.Toolbar toolbar,
      androidx.appcompat.widget.Toolbar toolbarLight,
      android.widget.TextView tvJoin,
      android.widget.TextView tvRead,
      android.widget.TextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHeaderBg = ivHeaderBg;
    this.likeLayout = likeLayout;
    this.nsvContainer = nsvContainer;
    this.rvList = rvList;
    this.smartRefreshLayout = smartRefreshLayout;
    this.titleTextView = titleTextView;
    this.toolbar = toolbar;
    this.toolbarLight = toolbarLight;
    this.tvJoin = tvJoin;
    this.tvRead = tvRead;
    this.tvTips = tvTips;
  }
}
