/*
 * Holds a RecyclerView and a Toolbar as final fields, set once by the protected constructor, which
 * only a subclass can call; _localFieldCount passes straight to ViewDataBinding.
 */
package com.example.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
/** Binding of layout main_ac_msg_center.xml: the views its screen uses, by the names the screen uses. */
public abstract class MainAcMsgCenterBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvList;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  /**
   * rvList comes before toolbar, matching the order in which the subclass passes slots 1 and 2.
   */
  protected MainAcMsgCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView rvList,
      androidx.appcompat.widget.Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvList = rvList;
    this.toolbar = toolbar;
  }
}
