/*
 * Gives typed access to a twelve-slot view tree and tracks whether a bind is pending. The public
 * constructor has mapBindings fill an array: the root goes in slot 0, tagged views in slots 1 to
 * 9, and views found by id in slots 10 and 11. It then passes slots 1 to 11 to the superclass in
 * that class's field order. The layout binds no variables, so executeBindings only clears
 * mDirtyFlags, which hasPendingBindings reads under the same lock.
 */
package com.example.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.main.R;

public class MainFragmentBloodStatisticsBindingImpl extends MainFragmentBloodStatisticsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout ids to slot numbers for views that carry no binding tag; mapBindings puts
        // content_layout in slot 10 and tv_time_code in slot 11.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content_layout, 10);
        sViewsWithIds.put(R.id.tv_time_code, 11);
    }
    // views
    @NonNull
    private final android.view.View mboundView0;

    /**
     * Set bits mean a bind is pending; the constructor's invalidateAll replaces -1L with 0x1, the
     * only bit this layout uses.
     */
    private long mDirtyFlags = -1L;

    public MainFragmentBloodStatisticsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the slot count: root at 0, tagged views 1 to 9, id-found views 10 and 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private MainFragmentBloodStatisticsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.example.main.views.charts.BarChart) bindings[1]
            , (com.github.mikephil.charting.charts.LineChart) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[10]
            , (com.github.mikephil.charting.charts.PieChart) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (android.view.View) bindings[0];
        // Clears the binding tags mapBindings matched on; slots 10 and 11 were found by id, so
        // their tags are left alone.
        this.mboundView0.setTag(null);
        this.barChart.setTag(null);
        this.bloodLineChart.setTag(null);
        this.clSelectTime.setTag(null);
        this.pieChart.setTag(null);
        this.tvEndDate.setTag(null);
        this.tvHighTimes.setTag(null);
        this.tvLowTimes.setTag(null);
        this.tvNormalTimes.setTag(null);
        this.tvStartDate.setTag(null);
        setRootTag(root);
        // Sets bit 0x1 and schedules the first executeBindings, so hasPendingBindings is already
        // true when construction ends.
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
        // No variable exists in this layout, so every id is refused and the caller gets false.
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
            // Clearing the flag is the whole bind pass; hasPendingBindings then returns false
            // until invalidateAll runs again.
            mDirtyFlags = 0;
        }
        // no expressions in this layout
    }
}
