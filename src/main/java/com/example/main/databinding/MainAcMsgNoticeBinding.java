/*
 * Holds four views as final fields that screen code reads directly: a list, a pull-to-refresh
 * container, a title TextView and a toolbar. They are assigned once in the protected constructor,
 * and _localFieldCount passes to ViewDataBinding unchanged.
 */
package com.example.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
/** Binding of layout main_ac_msg_notice.xml: the views its screen uses, by the names the screen uses. */
public abstract class MainAcMsgNoticeBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvList;

  /**
   * SmartRefreshLayout comes from the scwang smart refresh library, so this module must have that
   * library on its classpath.
   */
  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final android.widget.TextView titleView;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  /**
   * The four parameters all differ in type, so swapping two arguments fails to compile instead of
   * binding the wrong view.
   */
  protected MainAcMsgNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView rvList,
      com.scwang.smart.refresh.layout.SmartRefreshLayout smartRefreshLayout,
      android.widget.TextView titleView,
      androidx.appcompat.widget.Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvList = rvList;
    this.smartRefreshLayout = smartRefreshLayout;
    this.titleView = titleView;
    this.toolbar = toolbar;
  }
}
