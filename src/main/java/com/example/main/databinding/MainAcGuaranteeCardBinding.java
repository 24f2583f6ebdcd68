/*
 * Holds typed references to the three views of the guarantee card screen, so code reaches them as
 * fields instead of looking each one up by id. The concrete subclass finds each view and passes it
 * up through the protected constructor, which stores it once; the fields are final and are never
 * reassigned.
 */
package com.example.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
/** Binding of layout main_ac_guarantee_card.xml: the views its screen uses, by the names the screen uses. */
public abstract class MainAcGuaranteeCardBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView btnMyGuaranteeCard;

  @NonNull
  public final android.widget.TextView myCardText;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  protected MainAcGuaranteeCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView btnMyGuaranteeCard,
      android.widget.TextView myCardText,
      androidx.appcompat.widget.Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMyGuaranteeCard = btnMyGuaranteeCard;
    this.myCardText = myCardText;
    this.toolbar = toolbar;
  }
}
