/*
 * Gives screen code final, typed handles on twenty-one views of one layout: five ImageViews, ten
 * LinearLayouts and six TextViews. A subclass supplies all of them through the single protected
 * constructor, together with the binding component, the root view and the observed-field count.
 * The fields are assigned once there and only read afterwards.
 */
package com.example.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** The views of its layout, in the order MainFragmentMineBindingImpl passes them, under the names its screen uses. */
public abstract class MainFragmentMineBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivAvatar;

  @NonNull
  public final android.widget.ImageView ivLevel;

  /**
   * layoutScore, layoutMall and layoutMsg are ImageViews despite their layout-style names, so they
   * take image calls, not child views.
   */
  @NonNull
  public final android.widget.ImageView layoutScore;

  @NonNull
  public final android.widget.ImageView layoutMall;

  @NonNull
  public final android.widget.ImageView layoutMsg;

  /**
   * The ten LinearLayout fields from here through layoutSign share one type, so the compiler
   * cannot catch two of them being swapped in the constructor. Only the argument order keeps each
   * name on its intended view.
   */
  @NonNull
  public final android.widget.LinearLayout layoutFeedback;

  @NonNull
  public final android.widget.LinearLayout layoutLorveZo;

  @NonNull
  public final android.widget.LinearLayout layoutAddress;

  @NonNull
  public final android.widget.LinearLayout layoutGuaranteeCard;

  @NonNull
  public final android.widget.LinearLayout llMyCoupon;

  @NonNull
  public final android.widget.LinearLayout layoutFriends;

  @NonNull
  public final android.widget.LinearLayout layoutPrize;

  @NonNull
  public final android.widget.LinearLayout layoutOrders;

  @NonNull
  public final android.widget.LinearLayout llOnlineCus;

  @NonNull
  public final android.widget.LinearLayout layoutSign;

  @NonNull
  public final android.widget.TextView tvGrowth;

  @NonNull
  public final android.widget.TextView tvNickname;

  @NonNull
  public final android.widget.TextView tvMsgCount;

  @NonNull
  public final android.widget.TextView tvSign;

  @NonNull
  public final android.widget.TextView tvCompleteInfo;

  @NonNull
  public final android.widget.TextView tvLogin;

  protected MainFragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivAvatar,
      android.widget.ImageView ivLevel,
      android.widget.ImageView layoutScore,
      android.widget.ImageView layoutMall,
      android.widget.ImageView layoutMsg,
      android.widget.LinearLayout layoutFeedback,
      android.widget.LinearLayout layoutLorveZo,
      android.widget.LinearLayout layoutAddress,
      android.widget.LinearLayout layoutGuaranteeCard,
      android.widget.LinearLayout llMyCoupon,
      android.widget.LinearLayout layoutFriends,
      android.widget.LinearLayout layoutPrize,
      android.widget.LinearLayout layoutOrders,
      android.widget.LinearLayout llOnlineCus,
      android.widget.LinearLayout layoutSign,
      android.widget.TextView tvGrowth,
      android.widget.TextView tvNickname,
      android.widget.TextView tvMsgCount,
      android.widget.TextView tvSign,
      android.widget.TextView tvCompleteInfo,
      android.widget.TextView tvLogin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.ivLevel = ivLevel;
    this.layoutScore = layoutScore;
    this.layoutMall = layoutMall;
    this.layoutMsg = layoutMsg;
    this.layoutFeedback = layoutFeedback;
    this.layoutLorveZo = layoutLorveZo;
    this.layoutAddress = layoutAddress;
    this.layoutGuaranteeCard = layoutGuaranteeCard;
    this.llMyCoupon = llMyCoupon;
    this.layoutFriends = layoutFriends;
    this.layoutPrize = layoutPrize;
    this.layoutOrders = layoutOrders;
    this.llOnlineCus = llOnlineCus;
    this.layoutSign = layoutSign;
    this.tvGrowth = tvGrowth;
    this.tvNickname = tvNickname;
    this.tvMsgCount = tvMsgCount;
    this.tvSign = tvSign;
    this.tvCompleteInfo = tvCompleteInfo;
    this.tvLogin = tvLogin;
  }
}
