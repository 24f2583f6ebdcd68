/*
 * Binds a diet page layout: the first constructor has mapBindings collect a 23-slot array from the
 * inflated tree, and the second casts slots 1 to 22, which come from view IDs, into the
 * superclass's typed fields in its parameter order, keeping slot 0, the outer FrameLayout, as
 * rootLayout. The layout binds no variables or observable fields, so after the constructor
 * schedules a first pass, executeBindings only clears the dirty flags, and each later
 * invalidateAll repeats that cycle.
 */
package com.example.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.main.R;

public class MainFragmentHealthyDietBindingImpl extends MainFragmentHealthyDietBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each entry pairs a view ID with its array slot; a view whose ID is missing here gets no
        // slot and so cannot be handed to the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.smartRefreshLayout, 1);
        sViewsWithIds.put(R.id.cl_item1_container, 2);
        sViewsWithIds.put(R.id.cl_feedback_container, 3);
        sViewsWithIds.put(R.id.tv_num, 4);
        sViewsWithIds.put(R.id.tv_unit, 5);
        sViewsWithIds.put(R.id.tv_tips, 6);
        sViewsWithIds.put(R.id.tv_diet_feedback, 7);
        sViewsWithIds.put(R.id.tv_hint_text, 8);
        sViewsWithIds.put(R.id.tv_diet_go_finish, 9);
        sViewsWithIds.put(R.id.iv_more_action, 10);
        sViewsWithIds.put(R.id.pop_position, 11);
        sViewsWithIds.put(R.id.tv_time_pick, 12);
        sViewsWithIds.put(R.id.ll_data, 13);
        sViewsWithIds.put(R.id.tv_protein, 14);
        sViewsWithIds.put(R.id.tv_carbohydrates, 15);
        sViewsWithIds.put(R.id.tv_fat, 16);
        sViewsWithIds.put(R.id.tv_empty, 17);
        sViewsWithIds.put(R.id.ll_my_food_title, 18);
        sViewsWithIds.put(R.id.tv_small_pic, 19);
        sViewsWithIds.put(R.id.tv_big_pic, 20);
        sViewsWithIds.put(R.id.rv_data, 21);
        sViewsWithIds.put(R.id.iv_record_food, 22);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout rootLayout;

    public MainFragmentHealthyDietBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 covers slot 0 plus the 22 ID slots; a smaller count would leave the highest cast
        // indices out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    public MainFragmentHealthyDietBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameter order, not slot order; for example the first
        // argument is slot 3, registered for R.id.cl_feedback_container, and the second is slot 2
        // for R.id.cl_item1_container.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[10]
            , (com.example.common.views.DragImageView) bindings[22]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[18]
            , (android.view.View) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs after the root is tagged so the scheduled pass finds a fully built binding, and it
        // replaces the all-ones value from the field initializer with 0x1.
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
            // With no expressions to evaluate, clearing the flags is the whole pass, and it makes
            // hasPendingBindings return false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
