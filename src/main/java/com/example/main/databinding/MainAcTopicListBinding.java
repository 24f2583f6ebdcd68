/*
 * Holds four typed view references for the topic-list layout: two RecyclerViews, a toolbar and a
 * search TextView. They are passed in field-name order to the protected constructor, which sets up
 * ViewDataBinding and stores each view once.
 */
package com.example.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
/** Binding of layout main_ac_topic_list.xml: the views its screen uses, by the names the screen uses. */
public abstract class MainAcTopicListBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvTopic;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvTopicDetail;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  @NonNull
  public final android.widget.TextView tvSearch;

  /**
   * rvTopic and rvTopicDetail share a type, so swapping their arguments would compile and still
   * bind the wrong lists.
   */
  protected MainAcTopicListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView rvTopic,
      androidx.recyclerview.widget.RecyclerView rvTopicDetail,
      androidx.appcompat.widget.Toolbar toolbar,
      android.widget.TextView tvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvTopic = rvTopic;
    this.rvTopicDetail = rvTopicDetail;
    this.toolbar = toolbar;
    this.tvSearch = tvSearch;
  }
}
