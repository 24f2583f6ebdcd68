/*
 * Exposes thirty-six views as final fields. They are two LinearLayout sections, numbered sets of
 * level arrows, containers, Groups and titles, five rule values, and six more TextViews. The
 * numbered sets do not all have the same length: there are six containers, Groups and titles but
 * only five arrows and five rule values, so index-based use of arrows and rule values must stop at
 * 5. The protected constructor is the only writer, and it takes the views in the order declared
 * here.
 */
package com.example.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
/** Binding of layout main_fragment_weight_other.xml: the views its screen uses, by the names the screen uses. */
public abstract class MainFragmentWeightOtherBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout layoutAdvice;

  @NonNull
  public final android.widget.LinearLayout layoutFeedback;

  /**
   * There are five arrows against six containers, so there is no levelArrow6.
   */
  @NonNull
  public final android.widget.ImageView levelArrow1;

  @NonNull
  public final android.widget.ImageView levelArrow2;

  @NonNull
  public final android.widget.ImageView levelArrow3;

  @NonNull
  public final android.widget.ImageView levelArrow4;

  @NonNull
  public final android.widget.ImageView levelArrow5;

  /**
   * There are six LinearLayout containers, one per number. They are separate from the six Groups
   * below, which use the same numbering.
   */
  @NonNull
  public final android.widget.LinearLayout levelContainer1;

  @NonNull
  public final android.widget.LinearLayout levelContainer2;

  @NonNull
  public final android.widget.LinearLayout levelContainer3;

  @NonNull
  public final android.widget.LinearLayout levelContainer4;

  @NonNull
  public final android.widget.LinearLayout levelContainer5;

  @NonNull
  public final android.widget.LinearLayout levelContainer6;

  /**
   * Setting a Group's visibility applies to every view it references in the layout. One call on a
   * levelGroup can therefore show or hide all the views the layout lists for it.
   */
  @NonNull
  public final androidx.constraintlayout.widget.Group levelGroup1;

  @NonNull
  public final androidx.constraintlayout.widget.Group levelGroup2;

  @NonNull
  public final androidx.constraintlayout.widget.Group levelGroup3;

  @NonNull
  public final androidx.constraintlayout.widget.Group levelGroup4;

  @NonNull
  public final androidx.constraintlayout.widget.Group levelGroup5;

  @NonNull
  public final androidx.constraintlayout.widget.Group levelGroup6;

  @NonNull
  public final android.widget.TextView levelTitle1;

  @NonNull
  public final android.widget.TextView levelTitle2;

  @NonNull
  public final android.widget.TextView levelTitle3;

  @NonNull
  public final android.widget.TextView levelTitle4;

  @NonNull
  public final android.widget.TextView levelTitle5;

  @NonNull
  public final android.widget.TextView levelTitle6;

  @NonNull
  public final android.widget.TextView ruleValue1;

  @NonNull
  public final android.widget.TextView ruleValue2;

  @NonNull
  public final android.widget.TextView ruleValue3;

  @NonNull
  public final android.widget.TextView ruleValue4;

  @NonNull
  public final android.widget.TextView ruleValue5;

  @NonNull
  public final android.widget.TextView tvExt;

  @NonNull
  public final android.widget.TextView tvFeedbackAdvice;

  @NonNull
  public final android.widget.TextView tvFeedbackContent;

  @NonNull
  public final android.widget.TextView tvIndicatorName;

  @NonNull
  public final android.widget.TextView tvUnit;

  @NonNull
  public final android.widget.TextView tvValue;

  /**
   * The parameters come in same-type runs: two LinearLayouts, five ImageViews, six LinearLayouts,
   * six Groups and seventeen TextViews, so order mistakes compile. The subclass passes slots 1 to
   * 32 straight through but uses 35, 33, 36 and 34 for the last four, and those positions must
   * stay matched to tvFeedbackContent, tvIndicatorName, tvUnit and tvValue.
   */
  protected MainFragmentWeightOtherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout layoutAdvice,
      android.widget.LinearLayout layoutFeedback,
      android.widget.ImageView levelArrow1,
      android.widget.ImageView levelArrow2,
      android.widget.ImageView levelArrow3,
      android.widget.ImageView levelArrow4,
      android.widget.ImageView levelArrow5,
      android.widget.LinearLayout levelContainer1,
      android.widget.LinearLayout levelContainer2,
      android.widget.LinearLayout levelContainer3,
      android.widget.LinearLayout levelContainer4,
      android.widget.LinearLayout levelContainer5,
      android.widget.LinearLayout levelContainer6,
      androidx.constraintlayout.widget.Group levelGroup1,
      androidx.constraintlayout.widget.Group levelGroup2,
      androidx.constraintlayout.widget.Group levelGroup3,
      androidx.constraintlayout.widget.Group levelGroup4,
      androidx.constraintlayout.widget.Group levelGroup5,
      androidx.constraintlayout.widget.Group levelGroup6,
      android.widget.TextView levelTitle1,
      android.widget.TextView levelTitle2,
      android.widget.TextView levelTitle3,
      android.widget.TextView levelTitle4,
      android.widget.TextView levelTitle5,
      android.widget.TextView levelTitle6,
      android.widget.TextView ruleValue1,
      android.widget.TextView ruleValue2,
      android.widget.TextView ruleValue3,
      android.widget.TextView ruleValue4,
      android.widget.TextView ruleValue5,
      android.widget.TextView tvExt,
      android.widget.TextView tvFeedbackAdvice,
      android.widget.TextView tvFeedbackContent,
      android.widget.TextView tvIndicatorName,
      android.widget.TextView tvUnit,
      android.widget.TextView tvValue) {
    // Fields are assigned in parameter order. Nothing here reads the views or checks them for
    // null, so @NonNull is a promise the subclass must keep, not one this constructor enforces.
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutAdvice = layoutAdvice;
    this.layoutFeedback = layoutFeedback;
    this.levelArrow1 = levelArrow1;
    this.levelArrow2 = levelArrow2;
    this.levelArrow3 = levelArrow3;
    this.levelArrow4 = levelArrow4;
    this.levelArrow5 = levelArrow5;
    this.levelContainer1 = levelContainer1;
    this.levelContainer2 = levelContainer2;
    this.levelContainer3 = levelContainer3;
    this.levelContainer4 = levelContainer4;
    this.levelContainer5 = levelContainer5;
    this.levelContainer6 = levelContainer6;
    this.levelGroup1 = levelGroup1;
    this.levelGroup2 = levelGroup2;
    this.levelGroup3 = levelGroup3;
    this.levelGroup4 = levelGroup4;
    this.levelGroup5 = levelGroup5;
    this.levelGroup6 = levelGroup6;
    this.levelTitle1 = levelTitle1;
    this.levelTitle2 = levelTitle2;
    this.levelTitle3 = levelTitle3;
    this.levelTitle4 = levelTitle4;
    this.levelTitle5 = levelTitle5;
    this.levelTitle6 = levelTitle6;
    this.ruleValue1 = ruleValue1;
    this.ruleValue2 = ruleValue2;
    this.ruleValue3 = ruleValue3;
    this.ruleValue4 = ruleValue4;
    this.ruleValue5 = ruleValue5;
    this.tvExt = tvExt;
    this.tvFeedbackAdvice = tvFeedbackAdvice;
    this.tvFeedbackContent = tvFeedbackContent;
    this.tvIndicatorName = tvIndicatorName;
    this.tvUnit = tvUnit;
    this.tvValue = tvValue;
  }
}
