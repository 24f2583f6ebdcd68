/*
 * Holds typed handles on a list fragment's RecyclerView and SmartRefreshLayout. A subclass finds
 * both views and passes them in; the constructor stores them after handing the root and field
 * count to ViewDataBinding.
 */
package com.example.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class MainFragmentListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  public MainFragmentListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvList, SmartRefreshLayout smartRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvList = rvList;
    this.smartRefreshLayout = smartRefreshLayout;
  }
}
