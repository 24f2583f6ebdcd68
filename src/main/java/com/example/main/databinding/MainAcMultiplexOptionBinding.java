/*
 * Holds fourteen views as final fields: eight include* LinearLayout sections, an llEdit
 * LinearLayout, a toolbar and four TextViews. The protected constructor assigns each field once
 * from its arguments, which a subclass supplies in alphabetical field order, and forwards
 * _localFieldCount to ViewDataBinding.
 */
package com.example.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
/** Binding of layout main_ac_multiplex_option.xml: the views its screen uses, by the names the screen uses. */
public abstract class MainAcMultiplexOptionBinding extends ViewDataBinding {
  /**
   * Each include* field is a plain LinearLayout rather than a nested binding object.
   */
  @NonNull
  public final android.widget.LinearLayout includeAllergic;

  @NonNull
  public final android.widget.LinearLayout includeChronic;

  @NonNull
  public final android.widget.LinearLayout includeComplication;

  @NonNull
  public final android.widget.LinearLayout includeDrink;

  @NonNull
  public final android.widget.LinearLayout includeFamilyHistory;

  @NonNull
  public final android.widget.LinearLayout includeSmoke;

  @NonNull
  public final android.widget.LinearLayout includeSport;

  @NonNull
  public final android.widget.LinearLayout includeTreatment;

  @NonNull
  public final android.widget.LinearLayout llEdit;

  /**
   * This is the AppCompat Toolbar, not the platform one, so it is the type that
   * setSupportActionBar accepts.
   */
  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  @NonNull
  public final android.widget.TextView tvDelete;

  @NonNull
  public final android.widget.TextView tvSave;

  @NonNull
  public final android.widget.TextView tvSubmit;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * Nine LinearLayout and four TextView parameters share types, so an argument swapped within
   * either group compiles and silently binds the wrong view. The subclass must keep this exact
   * order, for example includeDrink before includeFamilyHistory.
   */
  protected MainAcMultiplexOptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout includeAllergic,
      android.widget.LinearLayout includeChronic,
      android.widget.LinearLayout includeComplication,
      android.widget.LinearLayout includeDrink,
      android.widget.LinearLayout includeFamilyHistory,
      android.widget.LinearLayout includeSmoke,
      android.widget.LinearLayout includeSport,
      android.widget.LinearLayout includeTreatment,
      android.widget.LinearLayout llEdit,
      androidx.appcompat.widget.Toolbar toolbar,
      android.widget.TextView tvDelete,
      android.widget.TextView tvSave,
      android.widget.TextView tvSubmit,
      android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeAllergic = includeAllergic;
    this.includeChronic = includeChronic;
    this.includeComplication = includeComplication;
    this.includeDrink = includeDrink;
    this.includeFamilyHistory = includeFamilyHistory;
    this.includeSmoke = includeSmoke;
    this.includeSport = includeSport;
    this.includeTreatment = includeTreatment;
    this.llEdit = llEdit;
    this.toolbar = toolbar;
    this.tvDelete = tvDelete;
    this.tvSave = tvSave;
    this.tvSubmit = tvSubmit;
    this.tvTitle = tvTitle;
  }
}
