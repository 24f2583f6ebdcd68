/*
 * Builds the control-goal binding. mapBindings scans the inflated tree into a 21-slot array, and
 * the constructor casts the slots into the parent's twenty view fields. It then clears the lookup
 * tags on tagged views and registers itself on the root. With no variables, observables or
 * expressions, every later rebind only resets the dirty flag.
 */
package com.example.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.main.R;

public class MainAcControlGoalBindingImpl extends MainAcControlGoalBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only btn_save and toolbar are located by resource id, in slots 19 and 20. Slots 1 to 18
        // hold views that carry binding tags, and slot 0 is the root.
        sViewsWithIds.put(R.id.btn_save, 19);
        sViewsWithIds.put(R.id.toolbar, 20);
    }
    // views
    @NonNull
    private final android.view.View mboundView0;

    private long mDirtyFlags = -1L;

    public MainAcControlGoalBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 sizes the array: slot 0 for the root and slots 1 to 20 for the views named in the
        // casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private MainAcControlGoalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's parameter order, not slot order: btnSave is the second
        // argument but comes from slot 19, and toolbar is the ninth argument from slot 20. A cast
        // to the wrong widget type fails here with ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[19]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[20]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            );
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        // btnSave and toolbar get no setTag(null) because they were matched by id, not by tag.
        this.btnReset.setTag(null);
        this.layoutDiseaseType.setTag(null);
        this.layoutTargetValue1.setTag(null);
        this.layoutTargetValue2.setTag(null);
        this.layoutTargetValue3.setTag(null);
        this.layoutTargetValue4.setTag(null);
        this.layoutTargetValue5.setTag(null);
        this.tvDiseaseType.setTag(null);
        this.tvRecommendValue1.setTag(null);
        this.tvRecommendValue2.setTag(null);
        this.tvRecommendValue3.setTag(null);
        this.tvRecommendValue4.setTag(null);
        this.tvRecommendValue5.setTag(null);
        this.tvTargetValue1.setTag(null);
        this.tvTargetValue2.setTag(null);
        this.tvTargetValue3.setTag(null);
        this.tvTargetValue4.setTag(null);
        this.tvTargetValue5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this layout uses. Any non-zero value makes
                // hasPendingBindings return true until executeBindings sets it back to 0.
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
        // No variable id is recognised, so every call returns false and the value passed in is
        // dropped.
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
