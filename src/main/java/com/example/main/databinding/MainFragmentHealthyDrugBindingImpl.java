/*
 * Binds a medication page with a week calendar, record and common-drug lists and a record button:
 * mapBindings collects a 16-slot array, and the second constructor casts slots 1 to 15 into the
 * superclass fields and keeps slot 0, the outer FrameLayout, as rootLayout. It declares no
 * variables, so its only state is the dirty flag word, which invalidateAll sets to 0x1 and
 * executeBindings clears.
 */
package com.example.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.main.R;

public class MainFragmentHealthyDrugBindingImpl extends MainFragmentHealthyDrugBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots run from 1 to 15 in the order listed; slot 0 is reserved for the root and has no
        // ID entry.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.smartRefreshLayout, 1);
        sViewsWithIds.put(R.id.cl_container, 2);
        sViewsWithIds.put(R.id.tv_time_pick, 3);
        sViewsWithIds.put(R.id.tv_all, 4);
        sViewsWithIds.put(R.id.wb_pharmacy, 5);
        sViewsWithIds.put(R.id.weekCalendar_pharmacy, 6);
        sViewsWithIds.put(R.id.div, 7);
        sViewsWithIds.put(R.id.tv_use_record, 8);
        sViewsWithIds.put(R.id.tv_common_medicinal, 9);
        sViewsWithIds.put(R.id.rv_drug_record_list, 10);
        sViewsWithIds.put(R.id.fl_drug_record_list, 11);
        sViewsWithIds.put(R.id.ll_common_drug, 12);
        sViewsWithIds.put(R.id.ll_add_common_drug, 13);
        sViewsWithIds.put(R.id.rv_common_drug_list, 14);
        sViewsWithIds.put(R.id.iv_record_drug, 15);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout rootLayout;

    public MainFragmentHealthyDrugBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public MainFragmentHealthyDrugBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the superclass parameters; for example the last two arguments are
        // slot 5, R.id.wb_pharmacy as a WeekBar, and slot 6, R.id.weekCalendar_pharmacy as the
        // custom week calendar.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.view.View) bindings[7]
            , (android.widget.FrameLayout) bindings[11]
            , (com.example.common.views.DragImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (com.necer.view.WeekBar) bindings[5]
            , (com.example.main.views.CustomWeekCalendar) bindings[6]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, since 0x1 is the only bit; requestRebind then
                // schedules executeBindings.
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
            // Any id is reported as set and the value is ignored, because this layout declares no
            // variables.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no observed field change ever triggers a rebind; the superclass
        // was given 0 local fields.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
