/*
 * Binds an eleven-slot layout with no variables or expressions. The constructor passes ten views
 * to MainAcAddSportBinding, clears the tags of the two views found by binding tag, and marks the
 * binding dirty. mDirtyFlags, under the lock on this, is set by invalidateAll, read by
 * hasPendingBindings and cleared by executeBindings.
 */
package com.example.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.main.R;

public class MainAcAddSportBindingImpl extends MainAcAddSportBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 10 are found by id. Slot 1, ivCart, is the only child left to its binding
        // tag, so it and the root are the only views whose tags are cleared.
        sViewsWithIds.put(R.id.divider, 2);
        sViewsWithIds.put(R.id.iv_diet_cart, 3);
        sViewsWithIds.put(R.id.ll_custom, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.tv_budge_view, 6);
        sViewsWithIds.put(R.id.tv_cus, 7);
        sViewsWithIds.put(R.id.tv_done, 8);
        sViewsWithIds.put(R.id.tv_favorite, 9);
        sViewsWithIds.put(R.id.tv_hot, 10);
    }
    // views
    @NonNull
    private final android.view.View mboundView0;

    /**
     * Every bit is set at creation; the constructor's invalidateAll then narrows the flags to 0x1.
     */
    private long mDirtyFlags = -1L;

    public MainAcAddSportBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses 11 slots: the root at 0, ivCart at 1 and the id-mapped views at 2 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private MainAcAddSportBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The first two arguments come from slots 2 and 1, because divider comes before ivCart in
        // the parameter list but not in slot order. A mismatched slot makes its cast throw
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        this.ivCart.setTag(null);
        setRootTag(root);
        // Requests the first pass, which only clears mDirtyFlags.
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
        variableSet = false;
            // Always returns false: this layout takes no variables.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so no change can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting to 0 is all the pass does; hasPendingBindings then returns false.
            mDirtyFlags = 0;
        }
        // no expressions in this layout
    }
}
