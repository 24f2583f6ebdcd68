/*
 * Holds six views of one layout as public final fields so screen code reaches them directly.
 * MainAcMyFriendsBindingImpl finds each view in the inflated tree and passes them to the
 * constructor in the order the fields are declared. The fields never change after that.
 */
package com.example.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
/** Binding of layout main_ac_my_friends.xml: the views its screen uses, by the names the screen uses. */
public abstract class MainAcMyFriendsBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View addFriend;

  @NonNull
  public final android.widget.LinearLayout addFriendLayout;

  @NonNull
  public final android.view.View friendApply;

  @NonNull
  public final android.widget.LinearLayout friendApplyLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  /**
   * The parameters must arrive in the same alphabetical order as the fields. A view of the wrong
   * type in a position fails at the cast in MainAcMyFriendsBindingImpl, not here.
   */
  protected MainAcMyFriendsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View addFriend,
      android.widget.LinearLayout addFriendLayout,
      android.view.View friendApply,
      android.widget.LinearLayout friendApplyLayout,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      androidx.appcompat.widget.Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addFriend = addFriend;
    this.addFriendLayout = addFriendLayout;
    this.friendApply = friendApply;
    this.friendApplyLayout = friendApplyLayout;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }
}
