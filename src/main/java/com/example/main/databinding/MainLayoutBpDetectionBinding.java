/*
 * Holds the eleven views of the blood-pressure detection layout as public final fields, so a
 * screen reaches them by name instead of looking them up. The class is abstract:
 * MainLayoutBpDetectionBindingImpl finds the views in the inflated layout and passes them up
 * through the protected constructor. After construction the fields never change.
 */
package com.example.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
/** Binding of layout main_layout_bp_detection.xml: the views its screen uses, by the names the screen uses. */
public abstract class MainLayoutBpDetectionBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView closeButton;

  @NonNull
  public final android.widget.TextView dbpText;

  @NonNull
  public final android.view.View loadingView;

  @NonNull
  public final android.widget.TextView pulseText;

  @NonNull
  public final android.widget.TextView resetButton;

  @NonNull
  public final android.widget.LinearLayout resultLayout;

  @NonNull
  public final android.widget.TextView retryButton;

  @NonNull
  public final android.widget.TextView sbpText;

  @NonNull
  public final android.widget.ImageView statusImage;

  @NonNull
  public final android.widget.TextView statusTip;

  @NonNull
  public final android.widget.TextView statusTitle;

  /**
   * Assigns the views by position, so the subclass must pass them in exactly this order. The first
   * three arguments go to ViewDataBinding unchanged; _localFieldCount is the number of observable
   * fields the binding tracks, and the subclass passes 0.
   */
  protected MainLayoutBpDetectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView closeButton,
      android.widget.TextView dbpText,
      android.view.View loadingView,
      android.widget.TextView pulseText,
      android.widget.TextView resetButton,
      android.widget.LinearLayout resultLayout,
      android.widget.TextView retryButton,
      android.widget.TextView sbpText,
      android.widget.ImageView statusImage,
      android.widget.TextView statusTip,
      android.widget.TextView statusTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.dbpText = dbpText;
    this.loadingView = loadingView;
    this.pulseText = pulseText;
    this.resetButton = resetButton;
    this.resultLayout = resultLayout;
    this.retryButton = retryButton;
    this.sbpText = sbpText;
    this.statusImage = statusImage;
    this.statusTip = statusTip;
    this.statusTitle = statusTitle;
  }
}
