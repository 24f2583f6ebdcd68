/*
 * Holds four views of one layout as public final fields: a search image, a tab layout, a post text
 * view and a ViewPager2. Each is set once in the constructor from what a subclass located.
 */
package com.example.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
/** Binding of layout main_fragment_find.xml: the views its screen uses, by the names the screen uses. */
public abstract class MainFragmentFindBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivSearch;

  @NonNull
  public final com.google.android.material.tabs.TabLayout tabLayout;

  @NonNull
  public final android.widget.TextView tvPost;

  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 vpHomeContent;

  /**
   * Views arrive in field order; the subclass passes zero observable fields.
   */
  protected MainFragmentFindBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivSearch,
      com.google.android.material.tabs.TabLayout tabLayout,
      android.widget.TextView tvPost,
      androidx.viewpager2.widget.ViewPager2 vpHomeContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSearch = ivSearch;
    this.tabLayout = tabLayout;
    this.tvPost = tvPost;
    this.vpHomeContent = vpHomeContent;
  }
}
