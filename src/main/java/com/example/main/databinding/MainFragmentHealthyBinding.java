/*
 * Holds final references to a page's title, more-icon, tab strip, pager and loading container,
 * each assigned once by the constructor after ViewDataBinding is set up. llIndicator and topView
 * are in the argument list but are not stored, so subclasses must still pass them in this exact
 * order.
 */
package com.example.main.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class MainFragmentHealthyBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivMore;
    @NonNull
    public final RelativeLayout loadRelativeLayout;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final ViewPager2 vpHomeContent;
    public MainFragmentHealthyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivMore
        , LinearLayout llIndicator
        , RelativeLayout loadRelativeLayout
        , TabLayout tabLayout
        , View topView
        , TextView tvTitle
        , ViewPager2 vpHomeContent
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivMore = ivMore;
        this.loadRelativeLayout = loadRelativeLayout;
        this.tabLayout = tabLayout;
        this.tvTitle = tvTitle;
        this.vpHomeContent = vpHomeContent;
    }

}
