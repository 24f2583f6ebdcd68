/*
 * Builds the information detail binding from an inflated root by collecting twenty-eight views
 * into an indexed array and passing the typed entries to the parent constructor. Views found by
 * tag have that tag cleared afterwards; views found through the id map keep theirs. As in the
 * other screens, nothing is data-bound: setVariable accepts no id, onFieldChange ignores changes,
 * and executeBindings only clears the dirty flag that the constructor and invalidateAll set.
 */
package com.example.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.main.R;

public class MainAcInfoDetailBindingImpl extends MainAcInfoDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Twelve views, in slots 16 to 27, are looked up by id. Slots 1 to 15 hold the tagged
        // views, matching the fifteen setTag(null) calls made after the root's.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_like, 16);
        sViewsWithIds.put(R.id.like_layout, 17);
        sViewsWithIds.put(R.id.scrollView, 18);
        sViewsWithIds.put(R.id.toolbar, 19);
        sViewsWithIds.put(R.id.tv_author, 20);
        sViewsWithIds.put(R.id.tv_head, 21);
        sViewsWithIds.put(R.id.tv_hint, 22);
        sViewsWithIds.put(R.id.tv_nick_name, 23);
        sViewsWithIds.put(R.id.tv_time, 24);
        sViewsWithIds.put(R.id.tv_title, 25);
        sViewsWithIds.put(R.id.tv_topic, 26);
        sViewsWithIds.put(R.id.video_player, 27);
    }
    // views
    @NonNull
    private final android.view.View mboundView0;

    private long mDirtyFlags = -1L;

    public MainAcInfoDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 is the array length: the root in slot 0, fifteen tagged views in slots 1 to 15 and
        // twelve id-mapped views in slots 16 to 27.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private MainAcInfoDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's field order, while slots follow tagged-then-id order, so
        // the indices jump: ivLike comes from slot 16, between ivCollect at 6 and likeButton at 7,
        // and scrollView comes from 18. Keep each cast in step with both the layout's view type
        // and this position.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[7]
            , (com.example.common.animation.like.LikeLayout) bindings[17]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.core.widget.NestedScrollView) bindings[18]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[13]
            , (androidx.appcompat.widget.Toolbar) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer) bindings[27]
            , (android.widget.LinearLayout) bindings[15]
            );
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        this.backTop.setTag(null);
        this.closeHint.setTag(null);
        this.commentInput.setTag(null);
        this.hintLayout.setTag(null);
        this.ivAvatar.setTag(null);
        this.ivCollect.setTag(null);
        this.likeButton.setTag(null);
        this.refreshLayout.setTag(null);
        this.relatedTitle.setTag(null);
        this.rvComment.setTag(null);
        this.rvRelated.setTag(null);
        this.shareButton.setTag(null);
        this.sourceView.setTag(null);
        this.tvLikeNum.setTag(null);
        this.webContainer.setTag(null);
        setRootTag(root);
        // invalidateAll comes last, after every field is assigned, because it requests a rebind
        // that later runs executeBindings on this fully built object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0; with no expressions, one bit is enough to mark the whole
                // binding as needing a pass.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // no expressions in this layout
    }
}
