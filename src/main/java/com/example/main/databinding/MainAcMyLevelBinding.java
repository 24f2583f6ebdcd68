/*
 * Gathers fifteen views of one layout into public final fields: a Banner, four ImageViews, four
 * ProgressBars, a Toolbar and five TextViews. MainAcMyLevelBindingImpl finds them in the inflated
 * tree and passes them to the constructor in the order the fields are declared. Screen code then
 * reads or fills the views directly.
 */
package com.example.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
/** Binding of layout main_ac_my_level.xml: the views its screen uses, by the names the screen uses. */
public abstract class MainAcMyLevelBinding extends ViewDataBinding {
  @NonNull
  public final com.youth.banner.Banner banner;

  @NonNull
  public final android.widget.ImageView ivAvatar;

  @NonNull
  public final android.widget.ImageView ivCurrentGradeArrow;

  @NonNull
  public final android.widget.ImageView ivLevel;

  @NonNull
  public final android.widget.ImageView ivNextGradeArrow;

  /**
   * pbCentent, pbIng, pbLeft and pbRight are four separate ProgressBar views. Each one is set on
   * its own, because no field groups them.
   */
  @NonNull
  public final android.widget.ProgressBar pbCentent;

  @NonNull
  public final android.widget.ProgressBar pbIng;

  @NonNull
  public final android.widget.ProgressBar pbLeft;

  @NonNull
  public final android.widget.ProgressBar pbRight;

  @NonNull
  public final androidx.appcompat.widget.Toolbar topBar;

  @NonNull
  public final android.widget.TextView tvCoins;

  @NonNull
  public final android.widget.TextView tvCurrentGradeBenefit;

  @NonNull
  public final android.widget.TextView tvCurrentGradeName;

  @NonNull
  public final android.widget.TextView tvName;

  @NonNull
  public final android.widget.TextView tvNextGradeBenefit;

  /**
   * The parameters are in alphabetical order, matching the field list, not the slot order the
   * subclass uses. For example, banner comes first here but sits in slot 13 of the mapped array.
   * Reordering these parameters needs the same change in the subclass's super call.
   */
  protected MainAcMyLevelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.youth.banner.Banner banner,
      android.widget.ImageView ivAvatar,
      android.widget.ImageView ivCurrentGradeArrow,
      android.widget.ImageView ivLevel,
      android.widget.ImageView ivNextGradeArrow,
      android.widget.ProgressBar pbCentent,
      android.widget.ProgressBar pbIng,
      android.widget.ProgressBar pbLeft,
      android.widget.ProgressBar pbRight,
      androidx.appcompat.widget.Toolbar topBar,
      android.widget.TextView tvCoins,
      android.widget.TextView tvCurrentGradeBenefit,
      android.widget.TextView tvCurrentGradeName,
      android.widget.TextView tvName,
      android.widget.TextView tvNextGradeBenefit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.ivAvatar = ivAvatar;
    this.ivCurrentGradeArrow = ivCurrentGradeArrow;
    this.ivLevel = ivLevel;
    this.ivNextGradeArrow = ivNextGradeArrow;
    this.pbCentent = pbCentent;
    this.pbIng = pbIng;
    this.pbLeft = pbLeft;
    this.pbRight = pbRight;
    this.topBar = topBar;
    this.tvCoins = tvCoins;
    this.tvCurrentGradeBenefit = tvCurrentGradeBenefit;
    this.tvCurrentGradeName = tvCurrentGradeName;
    this.tvName = tvName;
    this.tvNextGradeBenefit = tvNextGradeBenefit;
  }
}
