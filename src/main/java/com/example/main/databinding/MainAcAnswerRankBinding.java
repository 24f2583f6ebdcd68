/*
 * Holds direct references to four views of the answer-rank layout: a list, the toolbar and two
 * month texts. A subclass constructor sets each field once and nothing reassigns it, so screen
 * code can use the views without looking them up by id.
 */
package com.example.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
/** Binding of layout main_ac_answer_rank.xml: the views its screen uses, by the names the screen uses. */
public abstract class MainAcAnswerRankBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerList;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  @NonNull
  public final android.widget.TextView tvCurMonth;

  @NonNull
  public final android.widget.TextView tvLastMonth;

  /**
   * The subclass passes each view already cast to its field type. _bindingComponent, _root and
   * _localFieldCount go to ViewDataBinding unchanged before any field is assigned.
   */
  protected MainAcAnswerRankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView recyclerList,
      androidx.appcompat.widget.Toolbar toolbar,
      android.widget.TextView tvCurMonth,
      android.widget.TextView tvLastMonth) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerList = recyclerList;
    this.toolbar = toolbar;
    this.tvCurMonth = tvCurMonth;
    this.tvLastMonth = tvLastMonth;
  }
}
