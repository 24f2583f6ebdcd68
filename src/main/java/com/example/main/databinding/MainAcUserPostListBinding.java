/*
 * Holds typed references to a user post-list screen: a header with image, official logo, name and
 * favourite text, a like layout, and a refreshable list under a toolbar. The constructor receives
 * the views from the subclass and copies them into final fields after ViewDataBinding stores the
 * binding component and root. The fields are set once and never reassigned.
 */
package com.example.main.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.common.animation.like.LikeLayout;
import com.noober.background.view.BLTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class MainAcUserPostListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView headerImage;

  @NonNull
  public final ImageView officialLogo;

  @NonNull
  public final LikeLayout likeLayout;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final BLTextView favoriteText;

  @NonNull
  public final TextView nameText;

  public MainAcUserPostListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView headerImage, ImageView ivHeaderBg, ImageView officialLogo, ImageView ivScrollTop,
      LikeLayout likeLayout, RecyclerView listView, SmartRefreshLayout refreshLayout,
      TextView titleTextView, Toolbar toolbar, BLTextView favoriteText, TextView nameText) {
    // The superclass must hold the component and root before the fields are filled.
    super(_bindingComponent, _root, _localFieldCount);
    this.headerImage = headerImage;
    this.officialLogo = officialLogo;
    this.likeLayout = likeLayout;
    this.listView = listView;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
    this.favoriteText = favoriteText;
    this.nameText = nameText;
  }
}
