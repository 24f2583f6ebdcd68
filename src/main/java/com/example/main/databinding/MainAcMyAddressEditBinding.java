/*
 * Holds fifteen views as final fields: six EditTexts, four TextViews, a LinearLayout, a plain
 * View, two SwitchViews and a toolbar. The protected constructor assigns each field once from its
 * arguments in alphabetical order and forwards _localFieldCount to ViewDataBinding.
 */
package com.example.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
/** Binding of layout main_ac_my_address_edit.xml: the views its screen uses, by the names the screen uses. */
public abstract class MainAcMyAddressEditBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText addressDetailInput;

  @NonNull
  public final android.widget.EditText addressEditText;

  @NonNull
  public final android.widget.TextView addressLabelTextView;

  @NonNull
  public final android.widget.LinearLayout addressLayout;

  /**
   * areaSelector is typed as a plain View, so only View methods, such as setting a click listener,
   * are reachable without a cast.
   */
  @NonNull
  public final android.view.View areaSelector;

  @NonNull
  public final android.widget.TextView areaText;

  /**
   * SwitchView is the app's own class from com.example.common.views; defaultSwitch and switchView
   * share that type.
   */
  @NonNull
  public final com.example.common.views.SwitchView defaultSwitch;

  @NonNull
  public final android.widget.EditText nameEditText;

  @NonNull
  public final android.widget.EditText nameInput;

  @NonNull
  public final android.widget.EditText phoneEditText;

  @NonNull
  public final android.widget.EditText phoneInput;

  @NonNull
  public final android.widget.TextView saveButton;

  @NonNull
  public final android.widget.TextView saveTextView;

  @NonNull
  public final com.example.common.views.SwitchView switchView;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  /**
   * Six EditText, four TextView and two SwitchView parameters share types, so arguments swapped
   * within a group compile yet bind the wrong view. For example, nameInput and phoneInput could
   * trade places unnoticed.
   */
  protected MainAcMyAddressEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.EditText addressDetailInput,
      android.widget.EditText addressEditText,
      android.widget.TextView addressLabelTextView,
      android.widget.LinearLayout addressLayout,
      android.view.View areaSelector,
      android.widget.TextView areaText,
      com.example.common.views.SwitchView defaultSwitch,
      android.widget.EditText nameEditText,
      android.widget.EditText nameInput,
      android.widget.EditText phoneEditText,
      android.widget.EditText phoneInput,
      android.widget.TextView saveButton,
      android.widget.TextView saveTextView,
      com.example.common.views.SwitchView switchView,
      androidx.appcompat.widget.Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressDetailInput = addressDetailInput;
    this.addressEditText = addressEditText;
    this.addressLabelTextView = addressLabelTextView;
    this.addressLayout = addressLayout;
    this.areaSelector = areaSelector;
    this.areaText = areaText;
    this.defaultSwitch = defaultSwitch;
    this.nameEditText = nameEditText;
    this.nameInput = nameInput;
    this.phoneEditText = phoneEditText;
    this.phoneInput = phoneInput;
    this.saveButton = saveButton;
    this.saveTextView = saveTextView;
    this.switchView = switchView;
    this.toolbar = toolbar;
  }
}
