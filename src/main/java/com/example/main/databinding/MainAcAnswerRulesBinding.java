/*
 * Exposes the title text and toolbar of its layout as final fields. The constructor sets them
 * once, after ViewDataBinding has received the component, the root and the local field count.
 */
package com.example.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** The views of its layout, in the order MainAcAnswerRulesBindingImpl passes them, under the names its screen uses. */
public abstract class MainAcAnswerRulesBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView titleTextView;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  protected MainAcAnswerRulesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView titleTextView,
      androidx.appcompat.widget.Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleTextView = titleTextView;
    this.toolbar = toolbar;
  }
}
