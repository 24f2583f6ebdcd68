/*
 * Holds final references to ten views of the edit-common-drug layout: two editable fields, a name
 * image, four value texts, delete and save texts, and the toolbar. The subclass passes them in
 * already cast, after ViewDataBinding is initialised. The binding holds no data of its own, so
 * screen code reads and writes the views directly.
 */
package com.example.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
/** Binding of layout main_ac_edit_common_drug.xml: the views its screen uses, by the names the screen uses. */
public abstract class MainAcEditCommonDrugBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView deleteButton;

  @NonNull
  public final android.widget.TextView dosagePerTimeText;

  @NonNull
  public final android.widget.TextView medCycleText;

  @NonNull
  public final android.widget.TextView medFrequencyText;

  /**
   * medNameEdit and remarkEdit are the only EditText fields. Every other value here is a TextView,
   * so its text changes only through screen code.
   */
  @NonNull
  public final android.widget.EditText medNameEdit;

  @NonNull
  public final android.widget.ImageView medNameImage;

  @NonNull
  public final android.widget.EditText remarkEdit;

  @NonNull
  public final android.widget.TextView saveButton;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  @NonNull
  public final android.widget.TextView useMedTimeText;

  /**
   * Parameters follow the alphabetical field order, which puts toolbar ninth and useMedTimeText
   * last. The subclass's slot casts must match that order.
   */
  protected MainAcEditCommonDrugBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView deleteButton,
      android.widget.TextView dosagePerTimeText,
      android.widget.TextView medCycleText,
      android.widget.TextView medFrequencyText,
      android.widget.EditText medNameEdit,
      android.widget.ImageView medNameImage,
      android.widget.EditText remarkEdit,
      android.widget.TextView saveButton,
      androidx.appcompat.widget.Toolbar toolbar,
      android.widget.TextView useMedTimeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteButton = deleteButton;
    this.dosagePerTimeText = dosagePerTimeText;
    this.medCycleText = medCycleText;
    this.medFrequencyText = medFrequencyText;
    this.medNameEdit = medNameEdit;
    this.medNameImage = medNameImage;
    this.remarkEdit = remarkEdit;
    this.saveButton = saveButton;
    this.toolbar = toolbar;
    this.useMedTimeText = useMedTimeText;
  }
}
