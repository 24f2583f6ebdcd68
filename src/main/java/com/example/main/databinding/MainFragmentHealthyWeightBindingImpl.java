/*
 * Binds the weight health layout. Twenty id-bearing views, including three Groups, a RecyclerView,
 * a line chart and a DragImageView, plus a FrameLayout root are located once and held as fields,
 * and no data is bound to them. Construction maps the views, clears the root's tag and schedules a
 * pass. mDirtyFlags is the only state: invalidateAll sets it, hasPendingBindings reads it and
 * executeBindings clears it, each under the object's lock.
 */
package com.example.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.main.R;

public class MainFragmentHealthyWeightBindingImpl extends MainFragmentHealthyWeightBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids take slots 1 to 20 in the bindings array; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.smartRefreshLayout, 1);
        sViewsWithIds.put(R.id.cl_container, 2);
        sViewsWithIds.put(R.id.tv_weight_title, 3);
        sViewsWithIds.put(R.id.tv_weight_num, 4);
        sViewsWithIds.put(R.id.tv_kg, 5);
        sViewsWithIds.put(R.id.tv_time, 6);
        sViewsWithIds.put(R.id.div_h_top, 7);
        sViewsWithIds.put(R.id.tv_bmi_title, 8);
        sViewsWithIds.put(R.id.tv_bmi_num, 9);
        sViewsWithIds.put(R.id.tv_history, 10);
        sViewsWithIds.put(R.id.div_v_top, 11);
        sViewsWithIds.put(R.id.tv_other_info, 12);
        sViewsWithIds.put(R.id.rv_other_info, 13);
        sViewsWithIds.put(R.id.group_other_info, 14);
        sViewsWithIds.put(R.id.div_v_center, 15);
        sViewsWithIds.put(R.id.tv_weight_trend, 16);
        sViewsWithIds.put(R.id.line_chart, 17);
        sViewsWithIds.put(R.id.top_group, 18);
        sViewsWithIds.put(R.id.weight_chart_group, 19);
        sViewsWithIds.put(R.id.iv_record_weight, 20);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout rootFrame;

    /**
     * -1L keeps the binding pending from creation until the constructor's invalidateAll sets 0x1.
     */
    public long mDirtyFlags = -1L;

    public MainFragmentHealthyWeightBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 slots cover the root and the twenty ids; adding an id to the table means raising this
        // count to its highest index plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    public MainFragmentHealthyWeightBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameter order rather than index order, so each cast type
        // must match the view its index maps to in sViewsWithIds; for example bindings[17] is the
        // line_chart view cast to LineChartStyle1.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[11]
            , (androidx.constraintlayout.widget.Group) bindings[14]
            , (com.example.common.views.DragImageView) bindings[20]
            , (com.example.main.views.charts.LineChartStyle1) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            , (androidx.constraintlayout.widget.Group) bindings[18]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[16]
            , (androidx.constraintlayout.widget.Group) bindings[19]
            );
        // The root FrameLayout is held only in this class.
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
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
        // Returns true for any id and stores nothing; there are no variable fields.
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
            // No view is written; clearing the flags is all the pass does.
            mDirtyFlags = 0;
        }
    }
}
