/*
 * Holds final, typed references to thirteen views of one layout, so that screen code reaches them
 * as fields instead of looking them up by id. A subclass builds it by passing the binding
 * component, the root view and a count of observed local fields, then each view in the
 * constructor's parameter order. Every field is written once there and only read afterwards.
 */
package com.example.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** The views of its layout, in the order MainFragmentHealthySportsBindingImpl passes them, under the names its screen uses. */
public abstract class MainFragmentHealthySportsBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clContainer;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout energyLayout;

  @NonNull
  public final android.view.View div;

  @NonNull
  public final com.example.common.views.DragImageView btnAddSport;

  @NonNull
  public final android.widget.ImageView ivSportWalk;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

  /**
   * Although it is named like a layout, this field is a TextView, so code that treats it as a
   * ViewGroup and adds children to it will not compile against this field.
   */
  @NonNull
  public final android.widget.TextView emptyLayout;

  @NonNull
  public final android.widget.TextView tvTotalEnergy;

  @NonNull
  public final android.widget.TextView btnFeedback;

  @NonNull
  public final android.widget.TextView tvStepCount;

  @NonNull
  public final android.widget.TextView tvDate;

  @NonNull
  public final android.widget.TextView tvUnit;

  /**
   * Two ConstraintLayouts and six TextViews sit next to each other in this list. Swapping two of
   * the same type still compiles but wires the wrong view to a field, so the subclass's arguments
   * must keep exactly this order.
   */
  protected MainFragmentHealthySportsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout clContainer,
      androidx.constraintlayout.widget.ConstraintLayout energyLayout,
      android.view.View div,
      com.example.common.views.DragImageView btnAddSport,
      android.widget.ImageView ivSportWalk,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout,
      android.widget.TextView emptyLayout,
      android.widget.TextView tvTotalEnergy,
      android.widget.TextView btnFeedback,
      android.widget.TextView tvStepCount,
      android.widget.TextView tvDate,
      android.widget.TextView tvUnit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContainer = clContainer;
    this.energyLayout = energyLayout;
    this.div = div;
    this.btnAddSport = btnAddSport;
    this.ivSportWalk = ivSportWalk;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.emptyLayout = emptyLayout;
    this.tvTotalEnergy = tvTotalEnergy;
    this.btnFeedback = btnFeedback;
    this.tvStepCount = tvStepCount;
    this.tvDate = tvDate;
    this.tvUnit = tvUnit;
  }
}
