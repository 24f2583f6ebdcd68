/*
 * Holds typed references to the views of a screen with a toolbar and title, a row with start and
 * end time labels, a list and a loading container. The subclass passes the views in, and the
 * constructor copies each one into a final field once the superclass holds the binding component
 * and root.
 */
package com.example.main.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class MainAcUaAllDataBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout switchTimeLayout;

  @NonNull
  public final FrameLayout loadingContainer;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView endTimeView;

  @NonNull
  public final TextView startTimeView;

  public MainAcUaAllDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llSwitchTime, FrameLayout loadingContainer, RecyclerView rvList,
      TextView titleTextView, Toolbar toolbar, TextView tvEndTime, TextView tvStartTime) {
    // ViewDataBinding keeps the component, root and observed-field count. The assignments after
    // this line only store views.
    super(_bindingComponent, _root, _localFieldCount);
    this.switchTimeLayout = llSwitchTime;
    this.loadingContainer = loadingContainer;
    this.listView = rvList;
    this.titleView = titleTextView;
    this.toolbar = toolbar;
    this.endTimeView = tvEndTime;
    this.startTimeView = tvStartTime;
  }
}
