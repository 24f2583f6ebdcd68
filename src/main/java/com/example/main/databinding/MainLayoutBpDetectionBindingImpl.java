/*
 * Turns an inflated detection layout into its binding. mapBindings collects the root and the
 * eleven named views into an array, and the private constructor hands them to the parent fields
 * and marks the binding dirty. The next rebind only clears that mark, because the layout has no
 * binding expressions. mDirtyFlags is the only state and is guarded by synchronizing on the
 * instance: invalidateAll sets it, hasPendingBindings reads it and executeBindings clears it.
 */
package com.example.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.main.R;

public class MainLayoutBpDetectionBindingImpl extends MainLayoutBpDetectionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.view.View mboundView0;

    /**
     * Starts with every bit set, so the binding counts as pending even before the constructor's
     * invalidateAll narrows it to the single bit 0x1.
     */
    private long mDirtyFlags = -1L;

    public MainLayoutBpDetectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 12 is the array size: slot 0 holds the root and slots 1 to 11 hold the views passed
        // up, in that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private MainLayoutBpDetectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (android.view.View) bindings[0];
        // The tags are cleared once the views have been found, so no view keeps its lookup tag.
        // setRootTag then ties the root view back to this binding.
        this.mboundView0.setTag(null);
        this.closeButton.setTag(null);
        this.dbpText.setTag(null);
        this.loadingView.setTag(null);
        this.pulseText.setTag(null);
        this.resetButton.setTag(null);
        this.resultLayout.setTag(null);
        this.retryButton.setTag(null);
        this.sbpText.setTag(null);
        this.statusImage.setTag(null);
        this.statusTip.setTag(null);
        this.statusTitle.setTag(null);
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
