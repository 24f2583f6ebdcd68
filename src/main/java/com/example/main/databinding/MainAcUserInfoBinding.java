/*
 * Holds typed references to the user info screen's views: the avatar, name and nickname rows,
 * phone text, save and logout controls, toolbar and title. Screen code can reach them without
 * lookups. A subclass supplies each view to the constructor, which stores it once in a public
 * final field. Nothing here reads or changes the views.
 */
package com.example.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** The views of its layout, in the order MainAcUserInfoBindingImpl passes them, under the names its screen uses. */
public abstract class MainAcUserInfoBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView avatar;

  @NonNull
  public final android.widget.LinearLayout avatarItem;

  @NonNull
  public final android.widget.LinearLayout logoutButton;

  @NonNull
  public final android.widget.LinearLayout userNameItem;

  @NonNull
  public final android.widget.LinearLayout nicknameItem;

  @NonNull
  public final android.widget.TextView titleTextView;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  @NonNull
  public final android.widget.TextView userNameText;

  @NonNull
  public final android.widget.TextView nicknameText;

  @NonNull
  public final android.widget.TextView phoneText;

  @NonNull
  public final android.widget.TextView saveButton;

  /**
   * Views are matched by position, not by type alone. userNameText, nicknameText and phoneText are
   * all TextViews, so a subclass call that swaps two of them compiles but wires the wrong view to
   * each field.
   */
  protected MainAcUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView avatar,
      android.widget.LinearLayout avatarItem,
      android.widget.LinearLayout logoutButton,
      android.widget.LinearLayout userNameItem,
      android.widget.LinearLayout nicknameItem,
      android.widget.TextView titleTextView,
      androidx.appcompat.widget.Toolbar toolbar,
      android.widget.TextView userNameText,
      android.widget.TextView nicknameText,
      android.widget.TextView phoneText,
      android.widget.TextView saveButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.avatarItem = avatarItem;
    this.logoutButton = logoutButton;
    this.userNameItem = userNameItem;
    this.nicknameItem = nicknameItem;
    this.titleTextView = titleTextView;
    this.toolbar = toolbar;
    this.userNameText = userNameText;
    this.nicknameText = nicknameText;
    this.phoneText = phoneText;
    this.saveButton = saveButton;
  }
}
