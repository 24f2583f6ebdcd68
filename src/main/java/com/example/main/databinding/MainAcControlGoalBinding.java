/*
 * Gives screen code typed, final references to twenty views of the control-goal layout: two action
 * texts, a disease-type row and text, five numbered target rows, five numbered target-value texts,
 * five numbered recommended-value texts, and the toolbar. A subclass constructor hands in every
 * view already cast, and nothing here changes the fields afterwards.
 */
package com.example.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
/** Binding of layout main_ac_control_goal.xml: the views its screen uses, by the names the screen uses. */
public abstract class MainAcControlGoalBinding extends ViewDataBinding {
  /**
   * btnReset and btnSave are plain TextViews, so any click behaviour comes from listeners that
   * screen code attaches.
   */
  @NonNull
  public final android.widget.TextView btnReset;

  @NonNull
  public final android.widget.TextView btnSave;

  @NonNull
  public final android.widget.LinearLayout layoutDiseaseType;

  /**
   * The five numbered rows, like the numbered text views of each kind below, are separate fields
   * rather than an array. Code that handles all five has to name each one.
   */
  @NonNull
  public final android.widget.LinearLayout layoutTargetValue1;

  @NonNull
  public final android.widget.LinearLayout layoutTargetValue2;

  @NonNull
  public final android.widget.LinearLayout layoutTargetValue3;

  @NonNull
  public final android.widget.LinearLayout layoutTargetValue4;

  @NonNull
  public final android.widget.LinearLayout layoutTargetValue5;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  @NonNull
  public final android.widget.TextView tvDiseaseType;

  @NonNull
  public final android.widget.TextView tvRecommendValue1;

  @NonNull
  public final android.widget.TextView tvRecommendValue2;

  @NonNull
  public final android.widget.TextView tvRecommendValue3;

  @NonNull
  public final android.widget.TextView tvRecommendValue4;

  @NonNull
  public final android.widget.TextView tvRecommendValue5;

  @NonNull
  public final android.widget.TextView tvTargetValue1;

  @NonNull
  public final android.widget.TextView tvTargetValue2;

  @NonNull
  public final android.widget.TextView tvTargetValue3;

  @NonNull
  public final android.widget.TextView tvTargetValue4;

  @NonNull
  public final android.widget.TextView tvTargetValue5;

  /**
   * Parameters arrive in the alphabetical order of the field names, and the subclass must follow
   * that order when it casts slots from its bindings array. Two same-typed views given in the
   * wrong order, such as tvTargetValue1 and tvTargetValue2, would still compile and the fields
   * would be silently swapped.
   */
  protected MainAcControlGoalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView btnReset,
      android.widget.TextView btnSave,
      android.widget.LinearLayout layoutDiseaseType,
      android.widget.LinearLayout layoutTargetValue1,
      android.widget.LinearLayout layoutTargetValue2,
      android.widget.LinearLayout layoutTargetValue3,
      android.widget.LinearLayout layoutTargetValue4,
      android.widget.LinearLayout layoutTargetValue5,
      androidx.appcompat.widget.Toolbar toolbar,
      android.widget.TextView tvDiseaseType,
      android.widget.TextView tvRecommendValue1,
      android.widget.TextView tvRecommendValue2,
      android.widget.TextView tvRecommendValue3,
      android.widget.TextView tvRecommendValue4,
      android.widget.TextView tvRecommendValue5,
      android.widget.TextView tvTargetValue1,
      android.widget.TextView tvTargetValue2,
      android.widget.TextView tvTargetValue3,
      android.widget.TextView tvTargetValue4,
      android.widget.TextView tvTargetValue5) {
    // ViewDataBinding is initialised before any field is assigned, so every field is still unset
    // during the super call.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnReset = btnReset;
    this.btnSave = btnSave;
    this.layoutDiseaseType = layoutDiseaseType;
    this.layoutTargetValue1 = layoutTargetValue1;
    this.layoutTargetValue2 = layoutTargetValue2;
    this.layoutTargetValue3 = layoutTargetValue3;
    this.layoutTargetValue4 = layoutTargetValue4;
    this.layoutTargetValue5 = layoutTargetValue5;
    this.toolbar = toolbar;
    this.tvDiseaseType = tvDiseaseType;
    this.tvRecommendValue1 = tvRecommendValue1;
    this.tvRecommendValue2 = tvRecommendValue2;
    this.tvRecommendValue3 = tvRecommendValue3;
    this.tvRecommendValue4 = tvRecommendValue4;
    this.tvRecommendValue5 = tvRecommendValue5;
    this.tvTargetValue1 = tvTargetValue1;
    this.tvTargetValue2 = tvTargetValue2;
    this.tvTargetValue3 = tvTargetValue3;
    this.tvTargetValue4 = tvTargetValue4;
    this.tvTargetValue5 = tvTargetValue5;
  }
}
