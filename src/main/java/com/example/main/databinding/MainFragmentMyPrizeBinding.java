/*
 * Holds typed handles on the prize fragment's ConstraintLayout and its RecyclerView. A subclass
 * finds both views, and the constructor stores them after passing the root and field count to
 * ViewDataBinding.
 */
package com.example.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class MainFragmentMyPrizeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final RecyclerView rvPrizes;

  public MainFragmentMyPrizeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, RecyclerView rvPrizes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.rvPrizes = rvPrizes;
  }
}
