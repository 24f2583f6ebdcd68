/*
 * Exposes the lifestyle step's four numbered options, plus the next button and toolbar, as public
 * final fields set once by the constructor. Each option has a row layout, a check box and a text
 * view, and screen code can treat option N as the trio llOptionN, cbOptionN, tvOptionN. Nothing
 * here reads or changes the views.
 */
package com.example.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
/** Binding of layout main_diet_add_life_style.xml: the views its screen uses, by the names the screen uses. */
public abstract class MainDietAddLifeStyleBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView btnLifeStyleNext;

  @NonNull
  public final android.widget.CheckBox cbOption1;

  @NonNull
  public final android.widget.CheckBox cbOption2;

  @NonNull
  public final android.widget.CheckBox cbOption3;

  @NonNull
  public final android.widget.CheckBox cbOption4;

  @NonNull
  public final android.widget.LinearLayout llOption1;

  @NonNull
  public final android.widget.LinearLayout llOption2;

  @NonNull
  public final android.widget.LinearLayout llOption3;

  @NonNull
  public final android.widget.LinearLayout llOption4;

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
   * Fourteen views arrive by position, and within each group of four the types are equal. A
   * subclass that swaps cbOption2 and cbOption3 therefore compiles but links each option to the
   * other's check box, so the numbering must stay aligned across all three groups.
   */
  protected MainDietAddLifeStyleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView btnLifeStyleNext,
      android.widget.CheckBox cbOption1,
      android.widget.CheckBox cbOption2,
      android.widget.CheckBox cbOption3,
      android.widget.CheckBox cbOption4,
      android.widget.LinearLayout llOption1,
      android.widget.LinearLayout llOption2,
      android.widget.LinearLayout llOption3,
      android.widget.LinearLayout llOption4,
      androidx.appcompat.widget.Toolbar toolbar,
      android.widget.TextView tvOption1,
      android.widget.TextView tvOption2,
      android.widget.TextView tvOption3,
      android.widget.TextView tvOption4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLifeStyleNext = btnLifeStyleNext;
    this.cbOption1 = cbOption1;
    this.cbOption2 = cbOption2;
    this.cbOption3 = cbOption3;
    this.cbOption4 = cbOption4;
    this.llOption1 = llOption1;
    this.llOption2 = llOption2;
    this.llOption3 = llOption3;
    this.llOption4 = llOption4;
    this.toolbar = toolbar;
    this.tvOption1 = tvOption1;
    this.tvOption2 = tvOption2;
    this.tvOption3 = tvOption3;
    this.tvOption4 = tvOption4;
  }
}
