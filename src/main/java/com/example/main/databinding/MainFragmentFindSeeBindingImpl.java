/*
 * Binds the same page layout: mapBindings walks the inflated tree into a 13-slot array using
 * sViewsWithIds, and the second constructor casts each slot to its view type in the order the
 * superclass expects, keeps the outer FrameLayout itself and schedules a first pass. The layout
 * declares no variables, so setVariable, onFieldChange and executeBindings do no more than accept
 * ids, refuse field changes and clear the dirty flags.
 */
package com.example.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.main.R;

public class MainFragmentFindSeeBindingImpl extends MainFragmentFindSeeBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // IDs map to slots 1 to 12; slot 0 is absent here and holds the outer FrameLayout kept in
        // rootLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.smartRefreshLayout, 1);
        sViewsWithIds.put(R.id.nsv_container, 2);
        sViewsWithIds.put(R.id.cl_container, 3);
        sViewsWithIds.put(R.id.rv_topic, 4);
        sViewsWithIds.put(R.id.rl_topic_more, 5);
        sViewsWithIds.put(R.id.iv_topic_more, 6);
        sViewsWithIds.put(R.id.banner, 7);
        sViewsWithIds.put(R.id.tv1, 8);
        sViewsWithIds.put(R.id.tv_day_more, 9);
        sViewsWithIds.put(R.id.iv1, 10);
        sViewsWithIds.put(R.id.rv_day_recommend, 11);
        sViewsWithIds.put(R.id.rv_topic_tree, 12);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout rootLayout;

    public MainFragmentFindSeeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is one slot for the root plus twelve ID entries; the array must be at least this
        // large for every index cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public MainFragmentFindSeeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.youth.banner.Banner) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (android.widget.RelativeLayout) bindings[5]
            , (com.example.main.views.RecycleView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // Clearing the root view's tag before setRootTag stores this binding on root, so the view
        // maps back to this object.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this binding uses; any nonzero value makes
                // hasPendingBindings report true until executeBindings runs.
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
        // No variables exist in this layout, so every id is reported as set and the value is
        // dropped.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
