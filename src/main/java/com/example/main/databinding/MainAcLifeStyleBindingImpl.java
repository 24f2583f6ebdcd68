/*
 * Builds the life-style binding from an inflated root. It collects twenty-six views into an
 * indexed array, passes twenty-five typed views to the parent and clears the binding tags of all
 * but the toolbar. Nothing in the layout is data-bound, so setVariable rejects every id, field
 * changes are ignored, and a rebind only resets the dirty flag that construction and invalidateAll
 * set.
 */
package com.example.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.main.R;

public class MainAcLifeStyleBindingImpl extends MainAcLifeStyleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The toolbar is the only view found by id and takes the last slot, 25; the other
        // twenty-four views come from tags in slots 1 to 24.
        sViewsWithIds.put(R.id.toolbar, 25);
    }
    // views
    @NonNull
    private final android.view.View mboundView0;

    private long mDirtyFlags = -1L;

    public MainAcLifeStyleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 slots: the root at 0, twenty-four tagged views at 1 to 24 and the toolbar at 25.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private MainAcLifeStyleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes the toolbar between textTwo and tvOption1, so slot 25 appears out of
        // sequence here, with slots 21 to 24 after it. The labels textFour, textOne, textThree and
        // textTwo take slots 17 to 20 in that order.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (androidx.appcompat.widget.Toolbar) bindings[25]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            );
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        this.checkFour.setTag(null);
        this.checkOne.setTag(null);
        this.checkOption1.setTag(null);
        this.checkOption2.setTag(null);
        this.checkOption3.setTag(null);
        this.checkOption4.setTag(null);
        this.checkThree.setTag(null);
        this.checkTwo.setTag(null);
        this.layoutFour.setTag(null);
        this.layoutOne.setTag(null);
        this.layoutOption1.setTag(null);
        this.layoutOption2.setTag(null);
        this.layoutOption3.setTag(null);
        this.layoutOption4.setTag(null);
        this.layoutThree.setTag(null);
        this.layoutTwo.setTag(null);
        this.textFour.setTag(null);
        this.textOne.setTag(null);
        this.textThree.setTag(null);
        this.textTwo.setTag(null);
        this.tvOption1.setTag(null);
        this.tvOption2.setTag(null);
        this.tvOption3.setTag(null);
        this.tvOption4.setTag(null);
        setRootTag(root);
        // Marks the binding dirty only after all fields and tags are set, since the rebind it
        // requests runs against this object.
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
        // Always false: the parent was passed 0 local fields, so there are no observed fields
        // whose change could call for a rebind.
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
