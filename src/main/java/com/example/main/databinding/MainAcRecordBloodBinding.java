/*
 * Holds the single remark TextView of its layout. The protected constructor passes the root and
 * field count to ViewDataBinding, then stores the view once in a final field.
 */
package com.example.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
/** Binding of layout main_ac_record_blood.xml: the views its screen uses, by the names the screen uses. */
public abstract class MainAcRecordBloodBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvRemark;

  protected MainAcRecordBloodBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvRemark) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvRemark = tvRemark;
  }
}
