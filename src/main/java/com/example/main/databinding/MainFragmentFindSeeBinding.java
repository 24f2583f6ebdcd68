/*
 * Declares typed, final references to the views of a page with a banner, topic lists, a daily
 * recommendation list and a refresh container, for subclasses to fill in. The constructor passes
 * the binding component, root and observed-field count to ViewDataBinding, then copies nine of its
 * twelve view arguments into fields.
 */
package com.example.main.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.main.views.RecycleView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public abstract class MainFragmentFindSeeBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clContainer;
    @NonNull
    public final ImageView ivTopicMore;
    @NonNull
    public final RelativeLayout rlTopicMore;
    @NonNull
    public final RecyclerView rvTopic;
    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;
    @NonNull
    public final TextView tvDayMore;
    @NonNull
    public final Banner banner;
    @NonNull
    public final RecycleView rvDayRecommend;
    @NonNull
    public final RecyclerView rvTopicTree;
    /**
     * Views arrive in a fixed order that a subclass must match; iv1, nsvContainer and tv1 are
     * accepted but not kept, so they have no field here.
     */
    public MainFragmentFindSeeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Banner banner
        , ConstraintLayout clContainer
        , ImageView iv1
        , ImageView ivTopicMore
        , NestedScrollView nsvContainer
        , RelativeLayout rlTopicMore
        , RecycleView rvDayRecommend
        , RecyclerView rvTopic
        , RecyclerView rvTopicTree
        , SmartRefreshLayout smartRefreshLayout
        , TextView tv1
        , TextView tvDayMore
    ) {
        // _localFieldCount tells ViewDataBinding how many observable fields it tracks, and the
        // subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
        this.clContainer = clContainer;
        this.ivTopicMore = ivTopicMore;
        this.rlTopicMore = rlTopicMore;
        this.rvDayRecommend = rvDayRecommend;
        this.rvTopic = rvTopic;
        this.rvTopicTree = rvTopicTree;
        this.smartRefreshLayout = smartRefreshLayout;
        this.tvDayMore = tvDayMore;
    }

}
