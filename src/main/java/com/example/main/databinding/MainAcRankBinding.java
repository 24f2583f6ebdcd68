/*
 * Holds fifteen typed view references for the rank layout. These include an app bar, two
 * RecyclerViews, a refresh container and a row of "my" rank widgets. A subclass locates the views
 * and passes them in field-name order to the protected constructor. That constructor sets up
 * ViewDataBinding with the component, root and observable-field count, then stores each view once
 * in a final field.
 */
package com.example.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
/** Binding of layout main_ac_rank.xml: the views its screen uses, by the names the screen uses. */
public abstract class MainAcRankBinding extends ViewDataBinding {
  /**
   * A Material Components AppBarLayout, so the Material library must be present for this class to
   * load.
   */
  @NonNull
  public final com.google.android.material.appbar.AppBarLayout appBarLayout;

  @NonNull
  public final android.widget.TextView btnShare;

  @NonNull
  public final android.widget.ImageView ivMyHead;

  @NonNull
  public final android.widget.ImageView ivMyRank;

  @NonNull
  public final android.widget.LinearLayout layoutMyself;

  @NonNull
  public final android.widget.TextView layoutTitle;

  /**
   * A SmartRefreshLayout from the scwang library, which is another dependency needed to load this
   * binding.
   */
  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvRank;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvTab;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  @NonNull
  public final android.widget.TextView tvMyNickname;

  @NonNull
  public final android.widget.TextView tvMyRank;

  @NonNull
  public final android.widget.TextView tvMyRightAnswer;

  @NonNull
  public final android.widget.TextView tvMyTakeTime;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * Parameter order must match the subclass's casts exactly. Same-typed neighbours would compile
   * if swapped but bind wrong views. Examples are rvRank and rvTab, or the five "tvMy" and title
   * TextViews. ivMyRank and tvMyRank differ in type, so a swap there fails at the cast instead.
   */
  protected MainAcRankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.appbar.AppBarLayout appBarLayout,
      android.widget.TextView btnShare,
      android.widget.ImageView ivMyHead,
      android.widget.ImageView ivMyRank,
      android.widget.LinearLayout layoutMyself,
      android.widget.TextView layoutTitle,
      com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout,
      androidx.recyclerview.widget.RecyclerView rvRank,
      androidx.recyclerview.widget.RecyclerView rvTab,
      androidx.appcompat.widget.Toolbar toolbar,
      android.widget.TextView tvMyNickname,
      android.widget.TextView tvMyRank,
      android.widget.TextView tvMyRightAnswer,
      android.widget.TextView tvMyTakeTime,
      android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.btnShare = btnShare;
    this.ivMyHead = ivMyHead;
    this.ivMyRank = ivMyRank;
    this.layoutMyself = layoutMyself;
    this.layoutTitle = layoutTitle;
    this.refreshLayout = refreshLayout;
    this.rvRank = rvRank;
    this.rvTab = rvTab;
    this.toolbar = toolbar;
    this.tvMyNickname = tvMyNickname;
    this.tvMyRank = tvMyRank;
    this.tvMyRightAnswer = tvMyRightAnswer;
    this.tvMyTakeTime = tvMyTakeTime;
    this.tvTitle = tvTitle;
  }
}
