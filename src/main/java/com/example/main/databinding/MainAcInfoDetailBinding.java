/*
 * Holds typed references to the views of the information detail screen: header and author texts,
 * like, collect and share controls, a comment input, two recycler lists, a refresh layout around a
 * nested scroll view, a video player and a container for web content. The concrete subclass
 * locates each view and passes all twenty-seven through the protected constructor, which stores
 * them in final fields. Callers read these fields directly; this class adds no behaviour beyond
 * storing them.
 */
package com.example.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
/** Binding of layout main_ac_info_detail.xml: the views its screen uses, by the names the screen uses. */
public abstract class MainAcInfoDetailBinding extends ViewDataBinding {
  /**
   * Typed only as View, so callers get no widget-specific methods on it without a cast.
   */
  @NonNull
  public final android.view.View backTop;

  @NonNull
  public final android.widget.LinearLayout closeHint;

  @NonNull
  public final android.widget.EditText commentInput;

  @NonNull
  public final android.widget.LinearLayout hintLayout;

  @NonNull
  public final android.widget.ImageView ivAvatar;

  @NonNull
  public final android.widget.ImageView ivCollect;

  @NonNull
  public final android.widget.ImageView ivLike;

  @NonNull
  public final android.widget.TextView likeButton;

  /**
   * Declared with the LikeLayout type from the com.example.common package rather than a platform
   * view, so that class must be on the classpath wherever this binding is loaded.
   */
  @NonNull
  public final com.example.common.animation.like.LikeLayout likeLayout;

  /**
   * The refresh layout uses the SmartRefreshLayout library type and the video player the
   * GSYVideoPlayer type. A layout that swaps either widget for another type needs this field type
   * changed too.
   */
  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

  @NonNull
  public final android.widget.TextView relatedTitle;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvComment;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvRelated;

  @NonNull
  public final androidx.core.widget.NestedScrollView scrollView;

  @NonNull
  public final android.widget.TextView shareButton;

  @NonNull
  public final android.view.View sourceView;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  @NonNull
  public final android.widget.TextView tvAuthor;

  @NonNull
  public final android.widget.TextView tvHead;

  @NonNull
  public final android.widget.TextView tvHint;

  @NonNull
  public final android.widget.TextView tvLikeNum;

  @NonNull
  public final android.widget.TextView tvNickName;

  @NonNull
  public final android.widget.TextView tvTime;

  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final android.widget.TextView tvTopic;

  @NonNull
  public final com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer videoPlayer;

  @NonNull
  public final android.widget.LinearLayout webContainer;

  /**
   * The twenty-seven parameters follow the alphabetical order of the fields, and the subclass must
   * match that order argument for argument. Same-typed neighbours such as rvComment and rvRelated
   * would swap silently if misordered, because their types are identical.
   */
  protected MainAcInfoDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View backTop,
      android.widget.LinearLayout closeHint,
      android.widget.EditText commentInput,
      android.widget.LinearLayout hintLayout,
      android.widget.ImageView ivAvatar,
      android.widget.ImageView ivCollect,
      android.widget.ImageView ivLike,
      android.widget.TextView likeButton,
      com.example.common.animation.like.LikeLayout likeLayout,
      com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout,
      android.widget.TextView relatedTitle,
      androidx.recyclerview.widget.RecyclerView rvComment,
      androidx.recyclerview.widget.RecyclerView rvRelated,
      androidx.core.widget.NestedScrollView scrollView,
      android.widget.TextView shareButton,
      android.view.View sourceView,
      androidx.appcompat.widget.Toolbar toolbar,
      android.widget.TextView tvAuthor,
      android.widget.TextView tvHead,
      android.widget.TextView tvHint,
      android.widget.TextView tvLikeNum,
      android.widget.TextView tvNickName,
      android.widget.TextView tvTime,
      android.widget.TextView tvTitle,
      android.widget.TextView tvTopic,
      com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer videoPlayer,
      android.widget.LinearLayout webContainer) {
    // Passes the local field count up unchanged; the subclass shown supplies 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.backTop = backTop;
    this.closeHint = closeHint;
    this.commentInput = commentInput;
    this.hintLayout = hintLayout;
    this.ivAvatar = ivAvatar;
    this.ivCollect = ivCollect;
    this.ivLike = ivLike;
    this.likeButton = likeButton;
    this.likeLayout = likeLayout;
    this.refreshLayout = refreshLayout;
    this.relatedTitle = relatedTitle;
    this.rvComment = rvComment;
    this.rvRelated = rvRelated;
    this.scrollView = scrollView;
    this.shareButton = shareButton;
    this.sourceView = sourceView;
    this.toolbar = toolbar;
    this.tvAuthor = tvAuthor;
    this.tvHead = tvHead;
    this.tvHint = tvHint;
    this.tvLikeNum = tvLikeNum;
    this.tvNickName = tvNickName;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvTopic = tvTopic;
    this.videoPlayer = videoPlayer;
    this.webContainer = webContainer;
  }
}
