/*
 * Exposes the thirty-three views of the doc-detail layout as final fields. They include text and
 * image views, three lists, a scroll view, a pull-to-refresh container, a video player, a like
 * animation layout and two stubs whose content is inflated later. A subclass constructor passes in
 * every view already cast, and this class stores each one after ViewDataBinding is set up. Screen
 * code then reads these fields instead of searching by id.
 */
package com.example.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
/** Binding of layout main_ac_doc_detail.xml: the views its screen uses, by the names the screen uses. */
public abstract class MainAcDocDetailBinding extends ViewDataBinding {
  /**
   * answerStub and resultStub hold ViewStubProxy wrappers, not inflated views. Anything laid out
   * inside those stubs can only be reached through the proxy, after the stub has been inflated.
   */
  @NonNull
  public final androidx.databinding.ViewStubProxy answerStub;

  /**
   * answerTip and sourceTag are typed as plain View, so only View methods are available on them
   * without a cast.
   */
  @NonNull
  public final android.view.View answerTip;

  @NonNull
  public final android.widget.TextView backTopButton;

  @NonNull
  public final android.widget.ImageView clockIcon;

  @NonNull
  public final android.widget.LinearLayout clockLayout;

  @NonNull
  public final android.widget.ImageView ivAvatar;

  @NonNull
  public final android.widget.ImageView ivCollect;

  /**
   * ivContentType and ivLike, like likeLayout, are located by resource id rather than by binding
   * tag in the subclass, so their tags stay as the layout set them.
   */
  @NonNull
  public final android.widget.ImageView ivContentType;

  @NonNull
  public final android.widget.ImageView ivLike;

  @NonNull
  public final android.widget.ImageView ivSinglePic;

  @NonNull
  public final android.widget.TextView likeButton;

  @NonNull
  public final com.example.common.animation.like.LikeLayout likeLayout;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

  @NonNull
  public final androidx.databinding.ViewStubProxy resultStub;

  /**
   * rvComments, rvOptions and rvPics each need their own adapter and layout manager from screen
   * code, because the binding sets nothing on them.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvComments;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvOptions;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvPics;

  @NonNull
  public final androidx.core.widget.NestedScrollView scrollView;

  @NonNull
  public final android.widget.TextView shareButton;

  @NonNull
  public final android.view.View sourceTag;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  @NonNull
  public final android.widget.TextView tvClockDays;

  @NonNull
  public final android.widget.TextView tvClockLabel;

  @NonNull
  public final android.widget.TextView tvCommentInput;

  @NonNull
  public final android.widget.TextView tvContent;

  @NonNull
  public final android.widget.TextView tvExpireTime;

  @NonNull
  public final android.widget.TextView tvHeadText;

  @NonNull
  public final android.widget.TextView tvLikeNum;

  @NonNull
  public final android.widget.TextView tvNickName;

  @NonNull
  public final android.widget.TextView tvSubmit;

  @NonNull
  public final android.widget.TextView tvTime;

  @NonNull
  public final android.widget.TextView tvTopic;

  /**
   * The binding makes no calls on videoPlayer, so its setup and any release are left to the
   * screen.
   */
  @NonNull
  public final com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer videoPlayer;

  /**
   * Parameters follow the alphabetical order of the field names. Many neighbouring parameters
   * share a type, such as the eleven TextViews from tvClockDays to tvTopic. A slot passed in the
   * wrong position among them compiles and silently binds the wrong view.
   */
  protected MainAcDocDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.databinding.ViewStubProxy answerStub,
      android.view.View answerTip,
      android.widget.TextView backTopButton,
      android.widget.ImageView clockIcon,
      android.widget.LinearLayout clockLayout,
      android.widget.ImageView ivAvatar,
      android.widget.ImageView ivCollect,
      android.widget.ImageView ivContentType,
      android.widget.ImageView ivLike,
      android.widget.ImageView ivSinglePic,
      android.widget.TextView likeButton,
      com.example.common.animation.like.LikeLayout likeLayout,
      com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout,
      androidx.databinding.ViewStubProxy resultStub,
      androidx.recyclerview.widget.RecyclerView rvComments,
      androidx.recyclerview.widget.RecyclerView rvOptions,
      androidx.recyclerview.widget.RecyclerView rvPics,
      androidx.core.widget.NestedScrollView scrollView,
      android.widget.TextView shareButton,
      android.view.View sourceTag,
      androidx.appcompat.widget.Toolbar toolbar,
      android.widget.TextView tvClockDays,
      android.widget.TextView tvClockLabel,
      android.widget.TextView tvCommentInput,
      android.widget.TextView tvContent,
      android.widget.TextView tvExpireTime,
      android.widget.TextView tvHeadText,
      android.widget.TextView tvLikeNum,
      android.widget.TextView tvNickName,
      android.widget.TextView tvSubmit,
      android.widget.TextView tvTime,
      android.widget.TextView tvTopic,
      com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer videoPlayer) {
    // ViewDataBinding is initialised first, and each final field is then assigned exactly once.
    super(_bindingComponent, _root, _localFieldCount);
    this.answerStub = answerStub;
    this.answerTip = answerTip;
    this.backTopButton = backTopButton;
    this.clockIcon = clockIcon;
    this.clockLayout = clockLayout;
    this.ivAvatar = ivAvatar;
    this.ivCollect = ivCollect;
    this.ivContentType = ivContentType;
    this.ivLike = ivLike;
    this.ivSinglePic = ivSinglePic;
    this.likeButton = likeButton;
    this.likeLayout = likeLayout;
    this.refreshLayout = refreshLayout;
    this.resultStub = resultStub;
    this.rvComments = rvComments;
    this.rvOptions = rvOptions;
    this.rvPics = rvPics;
    this.scrollView = scrollView;
    this.shareButton = shareButton;
    this.sourceTag = sourceTag;
    this.toolbar = toolbar;
    this.tvClockDays = tvClockDays;
    this.tvClockLabel = tvClockLabel;
    this.tvCommentInput = tvCommentInput;
    this.tvContent = tvContent;
    this.tvExpireTime = tvExpireTime;
    this.tvHeadText = tvHeadText;
    this.tvLikeNum = tvLikeNum;
    this.tvNickName = tvNickName;
    this.tvSubmit = tvSubmit;
    this.tvTime = tvTime;
    this.tvTopic = tvTopic;
    this.videoPlayer = videoPlayer;
  }
}
