/*
 * Holds typed references to a screen with a toolbar, a scroll container, a circular progress view,
 * a report button and a list. The subclass supplies the views, and the constructor stores them in
 * final fields once ViewDataBinding holds the binding component and root.
 */
package com.example.main.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.main.views.CircleProgress;

public abstract class MainAcUserLorveZoBinding extends ViewDataBinding {
  @NonNull
  public final Button reportButton;

  @NonNull
  public final CircleProgress progressView;

  @NonNull
  public final NestedScrollView scrollContainer;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final Toolbar toolbar;

  public MainAcUserLorveZoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button reportButton, CircleProgress progressView, NestedScrollView scrollContainer,
      RecyclerView listView, TextView titleTextView, Toolbar toolbar) {
    // The superclass is initialised before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.reportButton = reportButton;
    this.progressView = progressView;
    this.scrollContainer = scrollContainer;
    this.listView = listView;
    this.toolbar = toolbar;
  }
}
