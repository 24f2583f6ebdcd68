/*
 * Exposes the layout's views as public final fields, set once in the protected constructor and
 * never changed. The abstract class locates no views itself. A subclass finds them and passes them
 * up, along with the binding component, the root and the count of observed local fields, which go
 * to ViewDataBinding unchanged.
 */
package com.example.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
/** Binding of layout main_ac_add_common_drug.xml: the views its screen uses, by the names the screen uses. */
public abstract class MainAcAddCommonDrugBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText editName;

  @NonNull
  public final android.widget.EditText remarkEdit;

  @NonNull
  public final android.widget.TextView saveButton;

  @NonNull
  public final android.widget.EditText searchEdit;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  @NonNull
  public final android.widget.TextView tvDrugCount;

  @NonNull
  public final android.widget.TextView tvDrugPeriod;

  @NonNull
  public final android.widget.TextView tvFrequency;

  @NonNull
  public final android.widget.TextView tvTime;

  /**
   * Parameters are positional and follow the fields' alphabetical order; editName, remarkEdit and
   * searchEdit are all EditText, so passing two of them swapped still compiles but binds each name
   * to the wrong view.
   */
  protected MainAcAddCommonDrugBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.EditText editName,
      android.widget.EditText remarkEdit,
      android.widget.TextView saveButton,
      android.widget.EditText searchEdit,
      androidx.appcompat.widget.Toolbar toolbar,
      android.widget.TextView tvDrugCount,
      android.widget.TextView tvDrugPeriod,
      android.widget.TextView tvFrequency,
      android.widget.TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editName = editName;
    this.remarkEdit = remarkEdit;
    this.saveButton = saveButton;
    this.searchEdit = searchEdit;
    this.toolbar = toolbar;
    this.tvDrugCount = tvDrugCount;
    this.tvDrugPeriod = tvDrugPeriod;
    this.tvFrequency = tvFrequency;
    this.tvTime = tvTime;
  }
}
