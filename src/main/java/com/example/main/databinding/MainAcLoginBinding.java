/*
 * Holds final references to the login screen's toolbar and two image views, each set once from the
 * constructor.
 */
package com.example.main.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

/**
 * The login screen: WeChat sign-in and the way to the phone login.
 */
public abstract class MainAcLoginBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPhone;

  @NonNull
  public final ImageView ivWechat;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Unlike the other bindings here, this constructor is public, so code outside the package and
   * its subclasses can call it.
   */
  public MainAcLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPhone, ImageView ivWechat, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPhone = ivPhone;
    this.ivWechat = ivWechat;
    this.toolbar = toolbar;
  }
}
