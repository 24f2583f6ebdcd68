/*
 * Keeps final handles on three views, a RecyclerView and two TextViews, assigned once by the
 * protected constructor.
 */
package com.example.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
/** Binding of layout main_fragment_weight_ft.xml: the views its screen uses, by the names the screen uses. */
public abstract class MainFragmentWeightFtBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvBtType;

  @NonNull
  public final android.widget.TextView tvTop;

  @NonNull
  public final android.widget.TextView tvTopDes;

  /**
   * tvTop and tvTopDes share a type, so their order here and in the subclass's arguments decides
   * which view each field gets.
   */
  protected MainFragmentWeightFtBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView rvBtType,
      android.widget.TextView tvTop,
      android.widget.TextView tvTopDes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvBtType = rvBtType;
    this.tvTop = tvTop;
    this.tvTopDes = tvTopDes;
  }
}
