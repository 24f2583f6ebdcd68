/*
 * Creates the binding for an inflated tree. mapBindings fills a 23-slot array, and the private
 * constructor casts each slot to the type the base class expects. It then clears the lookup tags
 * it no longer needs, stores itself on the root and schedules a first rebind. There are no
 * variables or expressions to evaluate, so later calls to invalidateAll and executeBindings only
 * change mDirtyFlags.
 */
package com.example.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.main.R;

public class MainAcMyScoreBindingImpl extends MainAcMyScoreBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Four views are found by id and take slots 19 to 22. The eighteen tagged views take slots
        // 1 to 18 and the root takes slot 0, so 23 slots are mapped in total.
        sViewsWithIds.put(R.id.scrollView, 19);
        sViewsWithIds.put(R.id.tabLayout, 20);
        sViewsWithIds.put(R.id.titleBar, 21);
        sViewsWithIds.put(R.id.titleTextView, 22);
    }
    // views
    @NonNull
    private final android.view.View mboundView0;

    private long mDirtyFlags = -1L;

    public MainAcMyScoreBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private MainAcMyScoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base parameter order, not slot order. scrollView comes from slot 19
        // but sits between scrollContainer at slot 9 and signList at slot 10. tabLayout, titleBar
        // and titleTextView likewise come from slots 20 to 22.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (androidx.core.widget.NestedScrollView) bindings[9]
            , (androidx.core.widget.NestedScrollView) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (com.google.android.material.tabs.TabLayout) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (com.google.android.material.tabs.TabLayout) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[22]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[18]
            );
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        // The eighteen tagged views are cleared here. The four views reached by id have no binding
        // tag and are left alone.
        this.adList.setTag(null);
        this.backButton.setTag(null);
        this.backImage.setTag(null);
        this.barBackground.setTag(null);
        this.daySignText.setTag(null);
        this.exchangeList.setTag(null);
        this.healthyList.setTag(null);
        this.scoreNumText.setTag(null);
        this.scrollContainer.setTag(null);
        this.signList.setTag(null);
        this.signText.setTag(null);
        this.taskList.setTag(null);
        this.taskTabs.setTag(null);
        this.tipsText.setTag(null);
        this.titleBackground.setTag(null);
        this.titleText.setTag(null);
        this.toolbarLayout.setTag(null);
        this.viewDetailText.setTag(null);
        setRootTag(root);
        // invalidateAll sets the flags to 1 and requests a rebind, so hasPendingBindings stays
        // true until executeBindings has run once.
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
        // setVariable always returns false, so any variable id passed in is reported as not
        // handled.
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
