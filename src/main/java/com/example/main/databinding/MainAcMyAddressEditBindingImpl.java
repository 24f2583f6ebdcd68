/*
 * Builds the binding for main_ac_my_address_edit from an inflated tree. mapBindings fills sixteen
 * slots, fourteen views by tag and the toolbar by id. The private constructor passes slots 1 to 15
 * to the superclass in index order, clears every tag-found view's tag and attaches the binding to
 * the root. mDirtyFlags, guarded by the object lock, holds one pending-rebind bit: invalidateAll
 * sets it and executeBindings clears it without writing to any view.
 */
package com.example.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.main.R;

public class MainAcMyAddressEditBindingImpl extends MainAcMyAddressEditBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // toolbar is the only view found by id, at slot 15; the other fourteen sit at slots 1 to
        // 14 by tag, and with the root at 0 that makes 16 slots.
        sViewsWithIds.put(R.id.toolbar, 15);
    }
    // views
    @NonNull
    private final android.view.View mboundView0;

    /**
     * All bits are set at creation; invalidateAll at the end of the constructor replaces this with
     * 1, and executeBindings brings it to 0.
     */
    private long mDirtyFlags = -1L;

    public MainAcMyAddressEditBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private MainAcMyAddressEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 to 15 go in order because the superclass parameters, sorted by name, line up
        // with the slot numbers, with toolbar last at 15.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (com.example.common.views.SwitchView) bindings[7]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (com.example.common.views.SwitchView) bindings[14]
            , (androidx.appcompat.widget.Toolbar) bindings[15]
            );
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        // Every tag-found view has its tag cleared; toolbar, found by id, is the only view left
        // alone.
        this.addressDetailInput.setTag(null);
        this.addressEditText.setTag(null);
        this.addressLabelTextView.setTag(null);
        this.addressLayout.setTag(null);
        this.areaSelector.setTag(null);
        this.areaText.setTag(null);
        this.defaultSwitch.setTag(null);
        this.nameEditText.setTag(null);
        this.nameInput.setTag(null);
        this.phoneEditText.setTag(null);
        this.phoneInput.setTag(null);
        this.saveButton.setTag(null);
        this.saveTextView.setTag(null);
        this.switchView.setTag(null);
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
        // No variable id is recognised, so false is returned for every id and the value is
        // dropped.
        variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field is registered and this never asks for
        // a rebind.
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
