/*
 * Binds a layout made of a refresh container, a list, a like layout and a scroll-to-top image,
 * with no variables or expressions to evaluate. The first constructor has mapBindings gather the
 * views into a four-slot array using sViewsWithIds, and the second casts them for the superclass,
 * tags the root and schedules a first pass. The dirty flags only record that a pass is pending,
 * and executeBindings clears them without touching any view.
 */
package com.example.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.main.R;

public class MainFragmentFindFavBindingImpl extends MainFragmentFindFavBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 3 come from these IDs; slot 0 has no entry and holds the outer view, cast
        // below to SmartRefreshLayout as refreshLayout.
        sViewsWithIds.put(R.id.rv_list, 1);
        sViewsWithIds.put(R.id.like_layout, 2);
        sViewsWithIds.put(R.id.iv_scroll_top, 3);
    }

    public MainFragmentFindFavBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public MainFragmentFindFavBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (com.example.common.animation.like.LikeLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]
            );
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones value from the field initializer with 0x1 and requests the first
        // pass.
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
