/*
 * Binds the views of a layout with no variables or expressions. The constructor maps eleven slots,
 * passes ten views up to MainAcAddFoodBinding and clears the binding tags it used. mDirtyFlags,
 * guarded by the lock on this, is the only state: invalidateAll sets it and requests a rebind,
 * executeBindings resets it, and hasPendingBindings reads it.
 */
package com.example.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.main.R;

public class MainAcAddFoodBindingImpl extends MainAcAddFoodBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // btnSubmit, toolbar and tv_title are found by id into slots 8 to 10. Slots 1 to 7 come
        // from binding tags through mapBindings, and only those seven views plus the root get
        // their tags cleared below.
        sViewsWithIds.put(R.id.btnSubmit, 8);
        sViewsWithIds.put(R.id.toolbar, 9);
        sViewsWithIds.put(R.id.tv_title, 10);
    }
    // views
    @NonNull
    private final android.view.View mboundView0;

    /**
     * All bits set at construction, so hasPendingBindings is true until the first pass runs.
     */
    private long mDirtyFlags = -1L;

    public MainAcAddFoodBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses 11 slots: the root at 0, the tagged views at 1 to 7, and the id-mapped views at 8
        // to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private MainAcAddFoodBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order. btnSubmit, the second parameter, comes from
        // slot 8, while tvSelectedCount comes from slot 7 and tvTitle from slot 10, so any edit
        // must keep each cast on its matching slot.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        this.btnAddCustomFood.setTag(null);
        this.layoutSearch.setTag(null);
        this.layoutSelectedFood.setTag(null);
        this.tabCustom.setTag(null);
        this.tabFrequently.setTag(null);
        this.tabLast.setTag(null);
        this.tvSelectedCount.setTag(null);
        // Stores this binding on the root view so the data binding library can find the binding
        // again from that view.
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
        boolean variableSet = true;
        // Always returns false, because no variable is declared for this layout.
        variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, so nothing here ever triggers a rebind.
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
