/*
 * Exposes twenty-six views of the layout as final fields. Two of them, analysisStub and
 * rightAnswerStub, are ViewStubProxy wrappers rather than views. The rest include seven day views,
 * three RecyclerViews, two toolbars, a scroll view and a refresh layout. A subclass supplies them
 * all, and the constructor stores each once, after passing the root and the observed-field count
 * to ViewDataBinding.
 */
package com.example.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
/** Binding of layout main_ac_answer_detail.xml: the views its screen uses, by the names the screen uses. */
public abstract class MainAcAnswerDetailBinding extends ViewDataBinding {
  /**
   * Holds a ViewStub through a proxy, so the view it stands for exists only after the stub is
   * inflated. The proxy's root stays null until then, so callers must inflate or check before
   * using it.
   */
  @NonNull
  public final androidx.databinding.ViewStubProxy analysisStub;

  @NonNull
  public final android.widget.LinearLayout answeredPanel;

  @NonNull
  public final android.widget.TextView answeredTitle;

  @NonNull
  public final android.widget.TextView btnSubmit;

  /**
   * day1 to day7 are plain View fields, filled by the subclass from slots 3 to 9 in that order.
   */
  @NonNull
  public final android.view.View day1;

  @NonNull
  public final android.view.View day2;

  @NonNull
  public final android.view.View day3;

  @NonNull
  public final android.view.View day4;

  @NonNull
  public final android.view.View day5;

  @NonNull
  public final android.view.View day6;

  @NonNull
  public final android.view.View day7;

  @NonNull
  public final android.widget.ImageView ivAvatar;

  @NonNull
  public final android.view.View rankEntry;

  /**
   * refreshLayout is typed as the SmartRefreshLayout class from the scwang refresh library, so the
   * subclass cast fails if the layout uses another type there.
   */
  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

  /**
   * Another proxy, like analysisStub, and its view is likewise absent until its stub is inflated.
   */
  @NonNull
  public final androidx.databinding.ViewStubProxy rightAnswerStub;

  @NonNull
  public final android.view.View rulesEntry;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvAnswers;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvArticles;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvQuestions;

  @NonNull
  public final androidx.core.widget.NestedScrollView scrollView;

  /**
   * Two toolbars are exposed, toolbar and transparentToolbar, and nothing here chooses between
   * them.
   */
  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  @NonNull
  public final android.widget.LinearLayout topLayout;

  @NonNull
  public final androidx.appcompat.widget.Toolbar transparentToolbar;

  @NonNull
  public final android.widget.TextView tvQuestion;

  @NonNull
  public final android.widget.TextView tvRank;

  @NonNull
  public final android.widget.TextView tvRightCount;

  /**
   * The subclass must pass the twenty-six arguments in this exact order. Many neighbours share a
   * type, such as the day views or the three RecyclerViews, so a swap would compile and bind the
   * wrong view without any error.
   */
  protected MainAcAnswerDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.databinding.ViewStubProxy analysisStub,
      android.widget.LinearLayout answeredPanel,
      android.widget.TextView answeredTitle,
      android.widget.TextView btnSubmit,
      android.view.View day1,
      android.view.View day2,
      android.view.View day3,
      android.view.View day4,
      android.view.View day5,
      android.view.View day6,
      android.view.View day7,
      android.widget.ImageView ivAvatar,
      android.view.View rankEntry,
      com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout,
      androidx.databinding.ViewStubProxy rightAnswerStub,
      android.view.View rulesEntry,
      androidx.recyclerview.widget.RecyclerView rvAnswers,
      androidx.recyclerview.widget.RecyclerView rvArticles,
      androidx.recyclerview.widget.RecyclerView rvQuestions,
      androidx.core.widget.NestedScrollView scrollView,
      androidx.appcompat.widget.Toolbar toolbar,
      android.widget.LinearLayout topLayout,
      androidx.appcompat.widget.Toolbar transparentToolbar,
      android.widget.TextView tvQuestion,
      android.widget.TextView tvRank,
      android.widget.TextView tvRightCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.analysisStub = analysisStub;
    this.answeredPanel = answeredPanel;
    this.answeredTitle = answeredTitle;
    this.btnSubmit = btnSubmit;
    this.day1 = day1;
    this.day2 = day2;
    this.day3 = day3;
    this.day4 = day4;
    this.day5 = day5;
    this.day6 = day6;
    this.day7 = day7;
    this.ivAvatar = ivAvatar;
    this.rankEntry = rankEntry;
    this.refreshLayout = refreshLayout;
    this.rightAnswerStub = rightAnswerStub;
    this.rulesEntry = rulesEntry;
    this.rvAnswers = rvAnswers;
    this.rvArticles = rvArticles;
    this.rvQuestions = rvQuestions;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.topLayout = topLayout;
    this.transparentToolbar = transparentToolbar;
    this.tvQuestion = tvQuestion;
    this.tvRank = tvRank;
    this.tvRightCount = tvRightCount;
  }
}
