/*
 * Base binding for a layout with no named views: it keeps only what the library's ViewDataBinding
 * holds, and its protected constructor passes the binding component, root and field count up
 * unchanged.
 */
package com.example.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
/** Binding of layout main_ac_empty.xml: the views its screen uses, by the names the screen uses. */
public abstract class MainAcEmptyBinding extends ViewDataBinding {
  protected MainAcEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
