/*
 * Holds the start button of the detection start layout as a public final field, filled once by
 * MainLayoutBpDetectionStartBindingImpl through the constructor.
 */
package com.example.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
/** Binding of layout main_layout_bp_detection_start.xml: the views its screen uses, by the names the screen uses. */
public abstract class MainLayoutBpDetectionStartBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView startButton;

  /**
   * The button comes positionally after the three ViewDataBinding arguments.
   */
  protected MainLayoutBpDetectionStartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView startButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.startButton = startButton;
  }
}
