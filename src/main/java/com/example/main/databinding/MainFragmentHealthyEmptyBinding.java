/*
 * Gives a fragment layout typed handles on its ConstraintLayout and SmartRefreshLayout. A concrete
 * subclass locates both views and passes them in; the constructor hands the root and
 * observed-field count to ViewDataBinding, then stores each view once.
 */
package com.example.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class MainFragmentHealthyEmptyBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  public MainFragmentHealthyEmptyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout container, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.refreshLayout = refreshLayout;
  }
}
