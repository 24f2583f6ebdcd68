/*
 * Builds the blood-pressure detection binding. A FrameLayout at slot 1 hosts two included layouts,
 * the start layout at slot 2 and the detection layout at slot 3, beside a toolbar and title at
 * slots 4 and 5. The two child bindings are watched as observed fields 0 and 1, and invalidation,
 * pending checks, the lifecycle owner and execution are all forwarded to both. Bits 0x1 and 0x2
 * mark a changed child and 0x4 marks a full invalidate.
 */
package com.example.main.databinding;

import android.util.SparseIntArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.main.R;

import app.binding.variables.BR;

public class MainAcBpDetecionBindingImpl extends MainAcBpDetecionBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // There are six slots: root 0, FrameLayout 1, includes 2 and 3, toolbar 4, title 5.
        // setIncludes(1, ...) ties both layouts to the view in slot 1 and gives them slots 2 and 3
        // in the order listed.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, 
            new String[] {"main_layout_bp_detection_start", "main_layout_bp_detection"},
            new int[] {2, 3},
            new int[] {com.example.main.R.layout.main_layout_bp_detection_start,
                com.example.main.R.layout.main_layout_bp_detection});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.titleTextView, 5);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.FrameLayout mboundView1;

    public MainAcBpDetecionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public MainAcBpDetecionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // 2 is the number of observed local fields, matching the two cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.example.main.databinding.MainLayoutBpDetectionBinding) bindings[3]
            , (com.example.main.databinding.MainLayoutBpDetectionStartBinding) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4L is the whole-binding bit, separate from the child bits 0x1 and 0x2.
                mDirtyFlags = 0x4L;
        }
        // The children are invalidated as well, so their views are refreshed along with this
        // binding's.
        startLayout.invalidateAll();
        bpDetectionLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child also counts, even when this binding's own flags are clear.
        if (startLayout.hasPendingBindings()) {
            return true;
        }
        if (bpDetectionLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.startLayout.setLifecycleOwner(lifecycleOwner);
        this.bpDetectionLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the start layout and 1 is the detection layout; any other id falls
        // through to false.
        switch (localFieldId) {
            case 0 :
                return onChangeStartLayoutBinding((com.example.main.databinding.MainLayoutBpDetectionStartBinding) object, fieldId);
            case 1 :
                return onChangeBpDetectionBinding((com.example.main.databinding.MainLayoutBpDetectionBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeStartLayoutBinding(MainLayoutBpDetectionStartBinding StartLayout, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1; any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeBpDetectionBinding(MainLayoutBpDetectionBinding BpDetection, int fieldId) {
        // Same rule for the detection layout, using bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Flags are cleared before the children run, so a change reported while they execute sets
        // a fresh bit instead of being wiped.
        executeBindingsOn(startLayout);
        executeBindingsOn(bpDetectionLayout);
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): StartLayout
        flag 1 (0x2L): BpDetection
        flag 2 (0x4L): null
    flag mapping end*/
}
