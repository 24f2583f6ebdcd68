/*
 * Holds typed references to twenty-two views of its layout. It has no bindable state or setters,
 * so every change to these views is made by screen code directly. The constructor hands the
 * binding component, the root and the observable-field count to ViewDataBinding, then stores each
 * view in a final field in parameter order. A subclass must match that order when it casts its
 * mapped views.
 */
package com.example.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** The views of its layout, in the order MainFragmentHealthyDietBindingImpl passes them, under the names its screen uses. */
public abstract class MainFragmentHealthyDietBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clFeedbackContainer;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout energyCard;

  @NonNull
  public final android.widget.ImageView moreButton;

  /**
   * Typed as the shared com.example.common.views.DragImageView, the same class
   * MainFragmentHealthyDrugBinding uses for addDrug, so its own methods are callable without a
   * cast.
   */
  @NonNull
  public final com.example.common.views.DragImageView addDietButton;

  @NonNull
  public final android.widget.LinearLayout llData;

  @NonNull
  public final android.widget.LinearLayout contentHeader;

  @NonNull
  public final android.view.View popPosition;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView dietList;

  /**
   * This is a SmartRefreshLayout, the container type that each of these screen bindings declares
   * under the name refreshLayout.
   */
  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

  @NonNull
  public final android.widget.TextView largePicButton;

  @NonNull
  public final android.widget.TextView carbohydrateText;

  @NonNull
  public final android.widget.TextView energyLabel;

  @NonNull
  public final android.widget.TextView setPlanButton;

  @NonNull
  public final android.widget.TextView emptyView;

  @NonNull
  public final android.widget.TextView fatText;

  @NonNull
  public final android.widget.TextView setPlanHint;

  @NonNull
  public final android.widget.TextView energyText;

  @NonNull
  public final android.widget.TextView proteinText;

  @NonNull
  public final android.widget.TextView smallPicButton;

  @NonNull
  public final android.widget.TextView dateText;

  @NonNull
  public final android.widget.TextView remainingTipsText;

  @NonNull
  public final android.widget.TextView energyUnitView;

  /**
   * The last thirteen parameters are all TextViews. Swapping two of them still compiles but stores
   * the wrong view under each name, so the order must follow the caller's casts exactly.
   */
  protected MainFragmentHealthyDietBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout clFeedbackContainer,
      androidx.constraintlayout.widget.ConstraintLayout energyCard,
      android.widget.ImageView moreButton,
      com.example.common.views.DragImageView addDietButton,
      android.widget.LinearLayout llData,
      android.widget.LinearLayout contentHeader,
      android.view.View popPosition,
      androidx.recyclerview.widget.RecyclerView dietList,
      com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout,
      android.widget.TextView largePicButton,
      android.widget.TextView carbohydrateText,
      android.widget.TextView energyLabel,
      android.widget.TextView setPlanButton,
      android.widget.TextView emptyView,
      android.widget.TextView fatText,
      android.widget.TextView setPlanHint,
      android.widget.TextView energyText,
      android.widget.TextView proteinText,
      android.widget.TextView smallPicButton,
      android.widget.TextView dateText,
      android.widget.TextView remainingTipsText,
      android.widget.TextView energyUnitView) {
    // The final fields are assigned once here and never change for the binding's life, so a view
    // replaced later in the hierarchy is not reflected in them.
    super(_bindingComponent, _root, _localFieldCount);
    this.clFeedbackContainer = clFeedbackContainer;
    this.energyCard = energyCard;
    this.moreButton = moreButton;
    this.addDietButton = addDietButton;
    this.llData = llData;
    this.contentHeader = contentHeader;
    this.popPosition = popPosition;
    this.dietList = dietList;
    this.refreshLayout = refreshLayout;
    this.largePicButton = largePicButton;
    this.carbohydrateText = carbohydrateText;
    this.energyLabel = energyLabel;
    this.setPlanButton = setPlanButton;
    this.emptyView = emptyView;
    this.fatText = fatText;
    this.setPlanHint = setPlanHint;
    this.energyText = energyText;
    this.proteinText = proteinText;
    this.smallPicButton = smallPicButton;
    this.dateText = dateText;
    this.remainingTipsText = remainingTipsText;
    this.energyUnitView = energyUnitView;
  }
}
