/*
 * Creates the binding for main_ac_multiplex_option from an inflated tree. mapBindings fills
 * fifteen slots, and the private constructor passes slots 1 to 14 to the superclass in index
 * order. It then clears the lookup tags of the views found by tag and attaches the binding to the
 * root. mDirtyFlags, locked on this object, holds one pending-rebind bit: invalidateAll sets it
 * and requests a rebind, and executeBindings clears it without writing to any view.
 */
package com.example.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.main.R;

public class MainAcMultiplexOptionBindingImpl extends MainAcMultiplexOptionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the last five views have ids mapped, to slots 10 to 14. Slots 1 to 9, the nine
        // LinearLayouts, are found by tag, and slot 0 is the root, so there are 15 slots in all.
        sViewsWithIds.put(R.id.toolbar, 10);
        sViewsWithIds.put(R.id.tv_delete, 11);
        sViewsWithIds.put(R.id.tv_save, 12);
        sViewsWithIds.put(R.id.tv_submit, 13);
        sViewsWithIds.put(R.id.tv_title, 14);
    }
    // views
    @NonNull
    private final android.view.View mboundView0;

    /**
     * Begins with every bit set and is overwritten with 1 by invalidateAll at the end of the
     * constructor; any non-zero value counts as pending.
     */
    private long mDirtyFlags = -1L;

    public MainAcMultiplexOptionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private MainAcMultiplexOptionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in index order 1 to 14 because the superclass parameters, sorted by
        // name, line up with the slot numbering.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.appcompat.widget.Toolbar) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            );
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        // The nine tag-found layouts have their tags cleared; the five id-found views keep theirs.
        this.includeAllergic.setTag(null);
        this.includeChronic.setTag(null);
        this.includeComplication.setTag(null);
        this.includeDrink.setTag(null);
        this.includeFamilyHistory.setTag(null);
        this.includeSmoke.setTag(null);
        this.includeSport.setTag(null);
        this.includeTreatment.setTag(null);
        this.llEdit.setTag(null);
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
        // No variable id is recognised, so the flag drops to false and the value is ignored.
        variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no observable field is watched and no change can trigger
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
