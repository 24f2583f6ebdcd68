/*
 * Holds three typed view references for the topic search layout: a search EditText, a topic list
 * and a toolbar. The protected constructor sets up ViewDataBinding, then stores each view once.
 */
package com.example.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
/** Binding of layout main_ac_topic_list_search.xml: the views its screen uses, by the names the screen uses. */
public abstract class MainAcTopicListSearchBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText edtSearch;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvTopic;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  /**
   * Arguments must follow field order: EditText, RecyclerView, Toolbar. The types all differ, so a
   * wrong order fails at the subclass's casts.
   */
  protected MainAcTopicListSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.EditText edtSearch,
      androidx.recyclerview.widget.RecyclerView rvTopic,
      androidx.appcompat.widget.Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtSearch = edtSearch;
    this.rvTopic = rvTopic;
    this.toolbar = toolbar;
  }
}
