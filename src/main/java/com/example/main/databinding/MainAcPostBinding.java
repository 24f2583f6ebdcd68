/*
 * Holds sixteen typed view references for the post layout, so callers reach views through fields
 * instead of looking them up. A subclass finds the views and passes them to the protected
 * constructor. That constructor hands the binding component, root and observable-field count to
 * ViewDataBinding, then fills each final field once. The fields never change after that.
 */
package com.example.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
/** Binding of layout main_ac_post.xml: the views its screen uses, by the names the screen uses. */
public abstract class MainAcPostBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView actionText;

  /**
   * Typed only as View, so anything beyond View methods needs a cast at the call site.
   */
  @NonNull
  public final android.view.View chooseTopic;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView commentList;

  @NonNull
  public final android.widget.LinearLayout containerLayout;

  @NonNull
  public final android.widget.EditText contentEdit;

  @NonNull
  public final android.widget.EditText contentEditText;

  @NonNull
  public final android.widget.TextView countText;

  /**
   * Also exposed as a plain View, like chooseTopic.
   */
  @NonNull
  public final android.view.View imageView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView picList;

  @NonNull
  public final android.widget.TextView postButton;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView postList;

  @NonNull
  public final android.widget.TextView titleText;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  @NonNull
  public final android.widget.ImageView topicIcon;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView topicList;

  @NonNull
  public final android.widget.TextView topicText;

  /**
   * Arguments arrive in field-name order, and a subclass must cast each array slot to the type at
   * the same position. Same-typed views can be swapped by mistake and still compile, yet bind the
   * wrong views. Examples are the four RecyclerViews, or the pair contentEdit and contentEditText.
   */
  protected MainAcPostBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView actionText,
      android.view.View chooseTopic,
      androidx.recyclerview.widget.RecyclerView commentList,
      android.widget.LinearLayout containerLayout,
      android.widget.EditText contentEdit,
      android.widget.EditText contentEditText,
      android.widget.TextView countText,
      android.view.View imageView,
      androidx.recyclerview.widget.RecyclerView picList,
      android.widget.TextView postButton,
      androidx.recyclerview.widget.RecyclerView postList,
      android.widget.TextView titleText,
      androidx.appcompat.widget.Toolbar toolbar,
      android.widget.ImageView topicIcon,
      androidx.recyclerview.widget.RecyclerView topicList,
      android.widget.TextView topicText) {
    // The remaining assignments are plain stores. No view is touched or checked for null here, so
    // the @NonNull promise rests on the caller.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionText = actionText;
    this.chooseTopic = chooseTopic;
    this.commentList = commentList;
    this.containerLayout = containerLayout;
    this.contentEdit = contentEdit;
    this.contentEditText = contentEditText;
    this.countText = countText;
    this.imageView = imageView;
    this.picList = picList;
    this.postButton = postButton;
    this.postList = postList;
    this.titleText = titleText;
    this.toolbar = toolbar;
    this.topicIcon = topicIcon;
    this.topicList = topicList;
    this.topicText = topicText;
  }
}
