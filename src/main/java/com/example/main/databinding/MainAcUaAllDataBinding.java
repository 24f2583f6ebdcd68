package com.example.main.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the views of the all-data screen that callers use, including the start and end time texts
 * and a loading container.
 */
public abstract class MainAcUaAllDataBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llSwitchTime;

  @NonNull
  public final FrameLayout loadingContainer;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvStartTime;

  /**
   * Every view with an id is passed in, and all seven are stored.
   */
  public MainAcUaAllDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llSwitchTime, FrameLayout loadingContainer, RecyclerView rvList,
      TextView titleTextView, Toolbar toolbar, TextView tvEndTime, TextView tvStartTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llSwitchTime = llSwitchTime;
    this.loadingContainer = loadingContainer;
    this.rvList = rvList;
    this.titleTextView = titleTextView;
    this.toolbar = toolbar;
    this.tvEndTime = tvEndTime;
    this.tvStartTime = tvStartTime;
  }
}
