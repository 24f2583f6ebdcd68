/*
 * Holds an add-address TextView, a RecyclerView and a toolbar as final fields, set once by the
 * protected constructor from a subclass's arguments; _localFieldCount is forwarded to
 * ViewDataBinding.
 */
package com.example.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
/** Binding of layout main_ac_my_address.xml: the views its screen uses, by the names the screen uses. */
public abstract class MainAcMyAddressBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView addAddressTextView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  /**
   * All three parameter types differ, so passing the arguments out of order fails at compile time.
   */
  protected MainAcMyAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView addAddressTextView,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      androidx.appcompat.widget.Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addAddressTextView = addAddressTextView;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }
}
