/*
 * Exposes the search screen's views as public final fields: the search input with its cancel and
 * clear buttons, the history, hot-keyword, topic and result lists with their section layouts, a
 * refresh layout, three tab views, two title texts and a toolbar. The implementing subclass casts
 * each view out of the library's view array and hands them to the protected constructor in its
 * parameter order; they are stored once and never reassigned.
 */
package com.example.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
/** Binding of layout main_ac_find_search.xml: the views its screen uses, by the names the screen uses. */
public abstract class MainAcFindSearchBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView btnCancel;

  @NonNull
  public final android.widget.TextView btnClear;

  @NonNull
  public final android.widget.TextView btnClearHistory;

  @NonNull
  public final android.widget.EditText etSearch;

  /**
   * Typed only as View, so callers get plain View methods unless they cast; the same holds for
   * historyList and the three tab fields.
   */
  @NonNull
  public final android.view.View historyClear;

  @NonNull
  public final android.view.View historyList;

  @NonNull
  public final android.widget.TextView historyTitle;

  @NonNull
  public final android.widget.LinearLayout layoutEmpty;

  @NonNull
  public final android.widget.LinearLayout layoutHistory;

  @NonNull
  public final android.widget.LinearLayout layoutKeyword;

  @NonNull
  public final android.widget.LinearLayout layoutLoad;

  @NonNull
  public final android.widget.LinearLayout layoutResult;

  @NonNull
  public final android.widget.LinearLayout layoutTopic;

  /**
   * Typed as the SmartRefreshLayout class from the smart refresh library, so the screen can use
   * that library's refresh methods on it without a cast.
   */
  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

  /**
   * Four separate RecyclerViews, each of which needs its own adapter and layout manager before it
   * shows any rows.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvHistory;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvHotKeyword;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvResult;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvTopic;

  @NonNull
  public final android.view.View tabArticle;

  @NonNull
  public final android.view.View tabPost;

  @NonNull
  public final android.view.View tabUser;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  @NonNull
  public final android.widget.TextView tvContentTitle;

  @NonNull
  public final android.widget.TextView tvTopicTitle;

  /**
   * Twenty-four views arrive in alphabetical field order; the subclass must pass them in exactly
   * this order, and because many parameters share a type, a swap would still compile yet bind the
   * wrong view.
   */
  protected MainAcFindSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView btnCancel,
      android.widget.TextView btnClear,
      android.widget.TextView btnClearHistory,
      android.widget.EditText etSearch,
      android.view.View historyClear,
      android.view.View historyList,
      android.widget.TextView historyTitle,
      android.widget.LinearLayout layoutEmpty,
      android.widget.LinearLayout layoutHistory,
      android.widget.LinearLayout layoutKeyword,
      android.widget.LinearLayout layoutLoad,
      android.widget.LinearLayout layoutResult,
      android.widget.LinearLayout layoutTopic,
      com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout,
      androidx.recyclerview.widget.RecyclerView rvHistory,
      androidx.recyclerview.widget.RecyclerView rvHotKeyword,
      androidx.recyclerview.widget.RecyclerView rvResult,
      androidx.recyclerview.widget.RecyclerView rvTopic,
      android.view.View tabArticle,
      android.view.View tabPost,
      android.view.View tabUser,
      androidx.appcompat.widget.Toolbar toolbar,
      android.widget.TextView tvContentTitle,
      android.widget.TextView tvTopicTitle) {
    // The base constructor runs first, as Java requires, so the fields are assigned only after the
    // library's binding state exists.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnClear = btnClear;
    this.btnClearHistory = btnClearHistory;
    this.etSearch = etSearch;
    this.historyClear = historyClear;
    this.historyList = historyList;
    this.historyTitle = historyTitle;
    this.layoutEmpty = layoutEmpty;
    this.layoutHistory = layoutHistory;
    this.layoutKeyword = layoutKeyword;
    this.layoutLoad = layoutLoad;
    this.layoutResult = layoutResult;
    this.layoutTopic = layoutTopic;
    this.refreshLayout = refreshLayout;
    this.rvHistory = rvHistory;
    this.rvHotKeyword = rvHotKeyword;
    this.rvResult = rvResult;
    this.rvTopic = rvTopic;
    this.tabArticle = tabArticle;
    this.tabPost = tabPost;
    this.tabUser = tabUser;
    this.toolbar = toolbar;
    this.tvContentTitle = tvContentTitle;
    this.tvTopicTitle = tvTopicTitle;
  }
}
