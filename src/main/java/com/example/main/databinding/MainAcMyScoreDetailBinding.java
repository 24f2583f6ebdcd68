/*
 * Exposes five views of one layout as public final fields: two TextViews, a RecyclerView, a
 * SmartRefreshLayout and a Toolbar. MainAcMyScoreDetailBindingImpl fills them once, in declaration
 * order.
 */
package com.example.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
/** Binding of layout main_ac_my_score_detail.xml: the views its screen uses, by the names the screen uses. */
public abstract class MainAcMyScoreDetailBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView changeText;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView list;

  /**
   * refreshLayout is the only field typed from outside the platform and androidx. Changing its
   * library changes this field's type and the matching cast in the subclass.
   */
  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

  @NonNull
  public final android.widget.TextView scoreText;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  protected MainAcMyScoreDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView changeText,
      androidx.recyclerview.widget.RecyclerView list,
      com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout,
      android.widget.TextView scoreText,
      androidx.appcompat.widget.Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.changeText = changeText;
    this.list = list;
    this.refreshLayout = refreshLayout;
    this.scoreText = scoreText;
    this.toolbar = toolbar;
  }
}
