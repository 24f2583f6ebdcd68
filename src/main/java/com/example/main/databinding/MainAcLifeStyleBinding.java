/*
 * Holds typed references to the life-style screen's toolbar and to two groups of four choices:
 * rows named one to four and rows named option1 to option4. Each choice is made of a LinearLayout
 * container, a plain View marker and a TextView label. The concrete subclass finds all twenty-five
 * views and passes them through the protected constructor, which stores each in a final field.
 * This class holds no state beyond these references.
 */
package com.example.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
/** Binding of layout main_ac_life_style.xml: the views its screen uses, by the names the screen uses. */
public abstract class MainAcLifeStyleBinding extends ViewDataBinding {
  /**
   * The eight check views are plain View, not CheckBox, so they have no isChecked or setChecked of
   * their own; any on or off look must be applied by the code that uses them.
   */
  @NonNull
  public final android.view.View checkFour;

  @NonNull
  public final android.view.View checkOne;

  @NonNull
  public final android.view.View checkOption1;

  @NonNull
  public final android.view.View checkOption2;

  @NonNull
  public final android.view.View checkOption3;

  @NonNull
  public final android.view.View checkOption4;

  @NonNull
  public final android.view.View checkThree;

  @NonNull
  public final android.view.View checkTwo;

  /**
   * The names pair up across types: layoutOne, checkOne and textOne share the first name of one
   * group, and layoutOption1, checkOption1 and tvOption1 share the first of the other. Changing
   * one choice therefore means touching three fields.
   */
  @NonNull
  public final android.widget.LinearLayout layoutFour;

  @NonNull
  public final android.widget.LinearLayout layoutOne;

  @NonNull
  public final android.widget.LinearLayout layoutOption1;

  @NonNull
  public final android.widget.LinearLayout layoutOption2;

  @NonNull
  public final android.widget.LinearLayout layoutOption3;

  @NonNull
  public final android.widget.LinearLayout layoutOption4;

  @NonNull
  public final android.widget.LinearLayout layoutThree;

  @NonNull
  public final android.widget.LinearLayout layoutTwo;

  @NonNull
  public final android.widget.TextView textFour;

  @NonNull
  public final android.widget.TextView textOne;

  @NonNull
  public final android.widget.TextView textThree;

  @NonNull
  public final android.widget.TextView textTwo;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  @NonNull
  public final android.widget.TextView tvOption1;

  @NonNull
  public final android.widget.TextView tvOption2;

  @NonNull
  public final android.widget.TextView tvOption3;

  @NonNull
  public final android.widget.TextView tvOption4;

  /**
   * The twenty-five parameters come in the alphabetical order of the fields, so checkFour comes
   * before checkOne. The subclass must pass the views in exactly this order, and same-typed
   * neighbours would swap without any type error.
   */
  protected MainAcLifeStyleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View checkFour,
      android.view.View checkOne,
      android.view.View checkOption1,
      android.view.View checkOption2,
      android.view.View checkOption3,
      android.view.View checkOption4,
      android.view.View checkThree,
      android.view.View checkTwo,
      android.widget.LinearLayout layoutFour,
      android.widget.LinearLayout layoutOne,
      android.widget.LinearLayout layoutOption1,
      android.widget.LinearLayout layoutOption2,
      android.widget.LinearLayout layoutOption3,
      android.widget.LinearLayout layoutOption4,
      android.widget.LinearLayout layoutThree,
      android.widget.LinearLayout layoutTwo,
      android.widget.TextView textFour,
      android.widget.TextView textOne,
      android.widget.TextView textThree,
      android.widget.TextView textTwo,
      androidx.appcompat.widget.Toolbar toolbar,
      android.widget.TextView tvOption1,
      android.widget.TextView tvOption2,
      android.widget.TextView tvOption3,
      android.widget.TextView tvOption4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkFour = checkFour;
    this.checkOne = checkOne;
    this.checkOption1 = checkOption1;
    this.checkOption2 = checkOption2;
    this.checkOption3 = checkOption3;
    this.checkOption4 = checkOption4;
    this.checkThree = checkThree;
    this.checkTwo = checkTwo;
    this.layoutFour = layoutFour;
    this.layoutOne = layoutOne;
    this.layoutOption1 = layoutOption1;
    this.layoutOption2 = layoutOption2;
    this.layoutOption3 = layoutOption3;
    this.layoutOption4 = layoutOption4;
    this.layoutThree = layoutThree;
    this.layoutTwo = layoutTwo;
    this.textFour = textFour;
    this.textOne = textOne;
    this.textThree = textThree;
    this.textTwo = textTwo;
    this.toolbar = toolbar;
    this.tvOption1 = tvOption1;
    this.tvOption2 = tvOption2;
    this.tvOption3 = tvOption3;
    this.tvOption4 = tvOption4;
  }
}
