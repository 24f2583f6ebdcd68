/*
 * Wires the login layout's views into a binding object. The public constructor has mapBindings
 * collect four views from the inflated tree into slots by id. The second constructor passes slots
 * 1 to 3 to the superclass and keeps slot 0, the root, for itself. mDirtyFlags, guarded by the
 * object lock, records whether a rebind is pending: invalidateAll sets it and asks for a rebind,
 * and executeBindings only clears it, since no values are written to views.
 */
package com.example.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.main.R;

public class MainAcLoginBindingImpl extends MainAcLoginBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers are toolbar 1, iv_wechat 2 and iv_phone 3, and slot 0 is the root, so
        // mapBindings below is asked for 4 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.iv_wechat, 2);
        sViewsWithIds.put(R.id.iv_phone, 3);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    /**
     * Starts with all bits set; any non-zero value means a rebind is pending, and invalidateAll in
     * the constructor narrows it to a single bit.
     */
    public long mDirtyFlags = -1L;

    public MainAcLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public MainAcLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes iv_phone, iv_wechat and toolbar in that order, so the slot indexes
        // here (3, 2, 1) must follow its parameter order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tag that mapBindings used to find the root is cleared once the view is held in a
        // field.
        this.mboundView0.setTag(null);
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
}
