/*
 * Holds eleven typed view references for the review-detail layout: avatar, light icon, list,
 * refresh container, toolbar and five texts. A subclass resolves the views and passes them in
 * field-name order to the protected constructor. That constructor sets up ViewDataBinding and
 * fills each final field once.
 */
package com.example.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
/** Binding of layout main_ac_review_detail.xml: the views its screen uses, by the names the screen uses. */
public abstract class MainAcReviewDetailBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivAvatar;

  @NonNull
  public final android.widget.ImageView ivLight;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  /**
   * A SmartRefreshLayout from the scwang library, which must be on the classpath for this binding
   * to load.
   */
  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  @NonNull
  public final android.widget.TextView tvContent;

  @NonNull
  public final android.widget.TextView tvDelete;

  @NonNull
  public final android.widget.TextView tvLight;

  @NonNull
  public final android.widget.TextView tvName;

  @NonNull
  public final android.widget.TextView tvReply;

  @NonNull
  public final android.widget.TextView tvTime;

  /**
   * The order of the eleven parameters must match the subclass's casts one for one. ivAvatar and
   * ivLight are both ImageViews, and the five TextViews share a type, so swapping any of them
   * would compile but bind the wrong view.
   */
  protected MainAcReviewDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivAvatar,
      android.widget.ImageView ivLight,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout,
      androidx.appcompat.widget.Toolbar toolbar,
      android.widget.TextView tvContent,
      android.widget.TextView tvDelete,
      android.widget.TextView tvLight,
      android.widget.TextView tvName,
      android.widget.TextView tvReply,
      android.widget.TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.ivLight = ivLight;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
    this.tvContent = tvContent;
    this.tvDelete = tvDelete;
    this.tvLight = tvLight;
    this.tvName = tvName;
    this.tvReply = tvReply;
    this.tvTime = tvTime;
  }
}
