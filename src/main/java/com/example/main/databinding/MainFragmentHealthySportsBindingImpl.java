/*
 * Binds the sports health layout, locating its thirteen id-bearing views plus a FrameLayout root
 * once and holding them as fields; nothing is bound from data. Construction maps the views, clears
 * the root's tag, links the root to this binding and schedules a pass. That pass only resets
 * mDirtyFlags, which is also what hasPendingBindings checks.
 */
package com.example.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.main.R;

public class MainFragmentHealthySportsBindingImpl extends MainFragmentHealthySportsBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each layout id maps to its slot in the bindings array; slot 0 is kept for the root, so
        // the ids take 1 to 13.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.smartRefreshLayout, 1);
        sViewsWithIds.put(R.id.cl_container, 2);
        sViewsWithIds.put(R.id.tv_time_pick, 3);
        sViewsWithIds.put(R.id.cl_feedback_container, 4);
        sViewsWithIds.put(R.id.tv_num, 5);
        sViewsWithIds.put(R.id.tv_unit, 6);
        sViewsWithIds.put(R.id.tv_sport_feedback, 7);
        sViewsWithIds.put(R.id.iv_sport_walk, 8);
        sViewsWithIds.put(R.id.tv_step_count, 9);
        sViewsWithIds.put(R.id.div, 10);
        sViewsWithIds.put(R.id.tv_empty, 11);
        sViewsWithIds.put(R.id.rv_list, 12);
        sViewsWithIds.put(R.id.iv_record_sport, 13);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout rootFrame;

    /**
     * -1L marks everything dirty until the constructor's invalidateAll sets 0x1; executeBindings
     * returns it to 0.
     */
    public long mDirtyFlags = -1L;

    public MainFragmentHealthySportsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots, the root plus the thirteen ids; the count must stay one above the
        // highest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public MainFragmentHealthySportsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views go to the superclass in its parameter order, not index order, so bindings[2] comes
        // first; a new view needs its cast placed at the matching parameter.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.view.View) bindings[10]
            , (com.example.common.views.DragImageView) bindings[13]
            , (android.widget.ImageView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            );
        // The FrameLayout root is held here rather than in the superclass; its tag is cleared
        // after mapBindings has read it.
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
        // Accepts any id and stores nothing, as this class has no variable fields.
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
