/*
 * Builds the easy-list binding. mapBindings fills a seven-slot array from the inflated tree, and
 * the constructor casts the slots into the parent's fields. It then clears the lookup tags on the
 * two tag-found views, registers itself on the root and marks itself dirty. There are no variables
 * or expressions, so executeBindings only resets mDirtyFlags.
 */
package com.example.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.main.R;

public class MainAcEasyListBindingImpl extends MainAcEasyListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // likeLayout, recyclerView, smartRefreshLayout and toolbar are found by id in slots 3 to
        // 6. scrollTopImage and titleText are found by binding tag in slots 1 and 2.
        sViewsWithIds.put(R.id.like_layout, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
        sViewsWithIds.put(R.id.smartRefreshLayout, 5);
        sViewsWithIds.put(R.id.toolbar, 6);
    }
    // views
    @NonNull
    private final android.view.View mboundView0;

    private long mDirtyFlags = -1L;

    public MainAcEasyListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private MainAcEasyListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's field order, so slot 3 is passed first and slot 1,
        // scrollTopImage, third.
        super(bindingComponent, root, 0
            , (com.example.common.animation.like.LikeLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            );
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        // Only the root and the two tag-found views get setTag(null), so their binding tags don't
        // stay behind as ordinary view tags.
        this.scrollTopImage.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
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
        // Every variable id is rejected with false, because this layout declares no variables.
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
