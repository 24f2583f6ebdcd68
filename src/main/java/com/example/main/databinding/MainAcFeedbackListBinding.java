/*
 * Exposes the feedback list screen's views as public final fields: an add button, a list, a
 * refresh layout and a toolbar. The implementing subclass casts each view out of the library's
 * view array and passes it through the protected constructor, which stores them once the base
 * binding is set up.
 */
package com.example.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
/** Binding of layout main_ac_feedback_list.xml: the views its screen uses, by the names the screen uses. */
public abstract class MainAcFeedbackListBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView addFeedbackButton;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  protected MainAcFeedbackListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView addFeedbackButton,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout,
      androidx.appcompat.widget.Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addFeedbackButton = addFeedbackButton;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
  }
}
