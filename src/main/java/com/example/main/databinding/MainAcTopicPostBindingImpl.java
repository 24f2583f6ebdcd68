/*
 * Binds the topic post screen's view tree. A static table sends eleven layout ids to slots 1–11,
 * and the public constructor has mapBindings fill a 12-slot array from the root. The private
 * constructor then hands the typed slots to the abstract parent and marks the binding dirty. The
 * layout has no variables or observable fields, so the flag methods only track whether a rebind is
 * still pending, and executeBindings touches no views.
 */
package com.example.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.main.R;

public class MainAcTopicPostBindingImpl extends MainAcTopicPostBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each value is a slot index: R.id.rv_list found during the walk lands at index 4, which
        // the private constructor casts to RecyclerView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_header_bg, 1);
        sViewsWithIds.put(R.id.like_layout, 2);
        sViewsWithIds.put(R.id.nsv_container, 3);
        sViewsWithIds.put(R.id.rv_list, 4);
        sViewsWithIds.put(R.id.smartRefreshLayout, 5);
        sViewsWithIds.put(R.id.titleTextView, 6);
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.toolbarLight, 8);
        sViewsWithIds.put(R.id.tv_join, 9);
        sViewsWithIds.put(R.id.tv_read, 10);
        sViewsWithIds.put(R.id.tv_tips, 11);
    }
    // views
    @NonNull
    private final android.view.View mboundView0;

    /**
     * Starts with all 64 bits set; invalidateAll narrows it to 0x1, the only bit this layout uses,
     * and executeBindings zeroes it.
     */
    private long mDirtyFlags = -1L;

    public MainAcTopicPostBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 covers slot 0 for the root plus slots 1–11 from the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private MainAcTopicPostBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.example.common.animation.like.LikeLayout) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        // Slot 0 is the root; its tag is cleared before setRootTag stores this binding there, and
        // reversing the two calls would wipe that record.
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flag and requests a rebind, so hasPendingBindings reports true until
        // executeBindings has run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Always ends false: no variable id is accepted by this layout.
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
