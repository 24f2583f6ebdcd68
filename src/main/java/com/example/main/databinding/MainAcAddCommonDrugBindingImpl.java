/*
 * Finds the common-drug layout's views once and hands them to MainAcAddCommonDrugBinding.
 * mapBindings walks the tree into a 10-slot array with the root in slot 0. The private constructor
 * then casts each slot, clears the tags of the tagged views, tags the root and calls
 * invalidateAll. The layout has no variables or expressions, so the invalidateAll, requestRebind
 * and executeBindings cycle only sets and clears a flag.
 */
package com.example.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.main.R;

public class MainAcAddCommonDrugBindingImpl extends MainAcAddCommonDrugBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views found only by id go to the slot given here: R.id.tv_time maps to 9, so bindings[9]
        // becomes tvTime, the last constructor argument.
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.tv_time, 9);
    }
    // views
    @NonNull
    private final android.view.View mboundView0;

    /**
     * -1 marks every bit dirty before the constructor runs; invalidateAll then narrows it to the
     * one bit this binding uses.
     */
    private long mDirtyFlags = -1L;

    public MainAcAddCommonDrugBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private MainAcAddCommonDrugBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.view.View) bindings[0];
        // Clears only the tagged views; toolbar and tvTime were found by id, so their tags are
        // left alone.
        this.mboundView0.setTag(null);
        this.editName.setTag(null);
        this.remarkEdit.setTag(null);
        this.saveButton.setTag(null);
        this.searchEdit.setTag(null);
        this.tvDrugCount.setTag(null);
        this.tvDrugPeriod.setTag(null);
        this.tvFrequency.setTag(null);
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
        // Always false, because the layout declares no variable for any id to match.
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
