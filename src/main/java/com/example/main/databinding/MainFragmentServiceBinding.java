/*
 * Holds final references to five views, four ImageViews and a RecyclerView. The subclass passes
 * them through the protected constructor in exactly this order.
 */
package com.example.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
/** Binding of layout main_fragment_service.xml: the views its screen uses, by the names the screen uses. */
public abstract class MainFragmentServiceBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivHealthAssessment;

  @NonNull
  public final android.widget.ImageView ivServiceHelper;

  @NonNull
  public final android.widget.ImageView ivServiceInterrogation;

  @NonNull
  public final android.widget.ImageView ivServiceMonitor;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvList;

  /**
   * The four ImageView parameters share a type, so swapping two of them still compiles but binds
   * each field to the wrong view. Keep this order in step with bindings[1] to bindings[4] in
   * MainFragmentServiceBindingImpl.
   */
  protected MainFragmentServiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivHealthAssessment,
      android.widget.ImageView ivServiceHelper,
      android.widget.ImageView ivServiceInterrogation,
      android.widget.ImageView ivServiceMonitor,
      androidx.recyclerview.widget.RecyclerView rvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHealthAssessment = ivHealthAssessment;
    this.ivServiceHelper = ivServiceHelper;
    this.ivServiceInterrogation = ivServiceInterrogation;
    this.ivServiceMonitor = ivServiceMonitor;
    this.rvList = rvList;
  }
}
