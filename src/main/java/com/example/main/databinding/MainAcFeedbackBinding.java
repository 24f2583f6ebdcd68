/*
 * Exposes the feedback screen's views as public final fields: two text inputs, two text views, an
 * image list and a toolbar. The implementing subclass casts each slot of the library's view array
 * and passes it in; the constructor stores the views once the base ViewDataBinding is set up, and
 * nothing reassigns them afterwards.
 */
package com.example.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
/** Binding of layout main_ac_feedback.xml: the views its screen uses, by the names the screen uses. */
public abstract class MainAcFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText contactEdit;

  @NonNull
  public final android.widget.TextView countText;

  @NonNull
  public final android.widget.EditText feedbackContentEdit;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView imageList;

  @NonNull
  public final android.widget.TextView submitText;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  /**
   * The argument order is fixed by the subclass's call, so adding or removing a view means
   * changing both together.
   */
  protected MainAcFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.EditText contactEdit,
      android.widget.TextView countText,
      android.widget.EditText feedbackContentEdit,
      androidx.recyclerview.widget.RecyclerView imageList,
      android.widget.TextView submitText,
      androidx.appcompat.widget.Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contactEdit = contactEdit;
    this.countText = countText;
    this.feedbackContentEdit = feedbackContentEdit;
    this.imageList = imageList;
    this.submitText = submitText;
    this.toolbar = toolbar;
  }
}
