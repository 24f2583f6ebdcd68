/*
 * Holds typed references to the views of one screen: a sort control with its text, a tab strip, a
 * pull-to-refresh container around a list, and a toolbar. A subclass finds the views and passes
 * them to the constructor. The constructor stores them in final fields after ViewDataBinding keeps
 * the binding component, root and observed-field count.
 */
package com.example.main.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class MainAcTopicalKnowledgeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout sortButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView sortText;

  public MainAcTopicalKnowledgeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSort, LinearLayout llIndicator, LinearLayout llSort, RecyclerView rvList,
      SmartRefreshLayout smartRefreshLayout, TabLayout tabLayout, TextView titleTextView,
      Toolbar toolbar, TextView tvSort) {
    // ViewDataBinding must be set up first. The field assignments below only copy the views handed
    // in.
    super(_bindingComponent, _root, _localFieldCount);
    this.sortButton = llSort;
    this.recyclerView = rvList;
    this.refreshLayout = smartRefreshLayout;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.sortText = tvSort;
  }
}
