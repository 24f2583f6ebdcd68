/*
 * Builds the doc-detail binding. mapBindings scans the inflated tree into a 34-slot array, and the
 * constructor casts or wraps each slot into the parent's fields. It then links the two stub
 * proxies back to this binding, clears the lookup tags on tagged views and registers itself on the
 * root. No variables, observers or expressions exist, so each rebind only clears mDirtyFlags.
 */
package com.example.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.main.R;

public class MainAcDocDetailBindingImpl extends MainAcDocDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Thirteen views are located by resource id, in slots 21 to 33, including both ViewStubs.
        // Slots 1 to 20 are views that carry binding tags, and slot 0 is the root. The field
        // resultStub is filled from viewstub_right_answer in slot 25.
        sViewsWithIds.put(R.id.viewstub_answer, 21);
        sViewsWithIds.put(R.id.iv_content_type, 22);
        sViewsWithIds.put(R.id.iv_like, 23);
        sViewsWithIds.put(R.id.like_layout, 24);
        sViewsWithIds.put(R.id.viewstub_right_answer, 25);
        sViewsWithIds.put(R.id.scrollView, 26);
        sViewsWithIds.put(R.id.toolbar, 27);
        sViewsWithIds.put(R.id.tv_content, 28);
        sViewsWithIds.put(R.id.tv_nick_name, 29);
        sViewsWithIds.put(R.id.tv_submit, 30);
        sViewsWithIds.put(R.id.tv_time, 31);
        sViewsWithIds.put(R.id.tv_topic, 32);
        sViewsWithIds.put(R.id.video_player, 33);
    }
    // views
    @NonNull
    private final android.view.View mboundView0;

    private long mDirtyFlags = -1L;

    public MainAcDocDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 34 sizes the array: the root plus thirty-three views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private MainAcDocDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The ViewStub slots 21 and 25 are wrapped in new ViewStubProxy objects instead of being
        // cast, so answerStub and resultStub never hold the raw stub. All other slots are cast in
        // the parent's alphabetical parameter order; for example, ivContentType is the eighth
        // argument but comes from slot 22.
        super(bindingComponent, root, 0
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[21])
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (com.example.common.animation.like.LikeLayout) bindings[24]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[9]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[25])
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.core.widget.NestedScrollView) bindings[26]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[14]
            , (androidx.appcompat.widget.Toolbar) bindings[27]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer) bindings[33]
            );
        // Each proxy is given its containing binding so that, when its stub inflates, it can bind
        // the inflated layout with this binding's component.
        this.answerStub.setContainingBinding(this);
        this.resultStub.setContainingBinding(this);
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        // Tags are cleared only on the tag-found views in slots 1 to 20. The id-found views in
        // slots 21 to 33 keep theirs.
        this.answerTip.setTag(null);
        this.backTopButton.setTag(null);
        this.clockIcon.setTag(null);
        this.clockLayout.setTag(null);
        this.ivAvatar.setTag(null);
        this.ivCollect.setTag(null);
        this.ivSinglePic.setTag(null);
        this.likeButton.setTag(null);
        this.refreshLayout.setTag(null);
        this.rvComments.setTag(null);
        this.rvOptions.setTag(null);
        this.rvPics.setTag(null);
        this.shareButton.setTag(null);
        this.sourceTag.setTag(null);
        this.tvClockDays.setTag(null);
        this.tvClockLabel.setTag(null);
        this.tvCommentInput.setTag(null);
        this.tvExpireTime.setTag(null);
        this.tvHeadText.setTag(null);
        this.tvLikeNum.setTag(null);
        // Records this binding on the root view so it can later be recovered from that view.
        setRootTag(root);
        // Runs last, after every field is set, so the scheduled executeBindings pass sees a fully
        // built binding. Here that pass only resets mDirtyFlags to 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Changes to mDirtyFlags are made under the binding's own lock because the thread
                // that calls invalidateAll need not be the one that later runs executeBindings.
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
