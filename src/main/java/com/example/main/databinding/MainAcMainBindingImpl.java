/*
 * Builds the main screen binding from an inflated view tree. mapBindings fills a seven-slot array,
 * and the second constructor casts the slots and passes them to MainAcMainBinding. It then clears
 * the binding tags and attaches the binding to the root. Under the object lock, mDirtyFlags tracks
 * one pending-rebind bit that invalidateAll sets and executeBindings clears; nothing is written to
 * the views during a rebind.
 */
package com.example.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.main.R;

public class MainAcMainBindingImpl extends MainAcMainBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The four tabs are found by their tags binding_1 to binding_4, the pager and the bar by id.
        sIncludes = null;
        // Slot layout: 0 is the root, 1 to 4 are the tabs, 5 is the pager and 6 is the bar, which
        // is why mapBindings asks for 7 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vp_home_content, 5);
        sViewsWithIds.put(R.id.ll_bottom_container, 6);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public long mDirtyFlags = -1L;

    public MainAcMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public MainAcMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots map to fields as tabHealthy 1, tabFind 2, tabService 3 and tabMine 4. The
        // superclass takes the tabs in the order find, healthy, mine, service, so slots 2, 1, 4, 3
        // are passed in that sequence.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The four tabs were located by tag, so their tags are cleared; the pager and the bar were
        // found by id and keep theirs.
        this.tabFind.setTag(null);
        this.tabHealthy.setTag(null);
        this.tabMine.setTag(null);
        this.tabService.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because no variables exist whose changes would need
                // separate flags.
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
