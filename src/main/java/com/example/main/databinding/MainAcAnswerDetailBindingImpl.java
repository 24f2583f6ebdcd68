/*
 * Binds a twenty-seven-slot layout with no variables or expressions. The constructor wraps two
 * ViewStub slots in ViewStubProxy objects and passes them, with twenty-four views, to
 * MainAcAnswerDetailBinding. It then links both proxies back to this binding, clears the binding
 * tags it used, and marks the binding dirty. mDirtyFlags, guarded by the lock on this, is the only
 * state, shared by invalidateAll, hasPendingBindings and executeBindings.
 */
package com.example.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.main.R;

public class MainAcAnswerDetailBindingImpl extends MainAcAnswerDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 20 to 26 are found by id, including the two stubs at 20 and 22. Slots 1 to 19 and
        // the root come from binding tags through mapBindings.
        sViewsWithIds.put(R.id.viewstub_answer, 20);
        sViewsWithIds.put(R.id.btnSubmit, 21);
        sViewsWithIds.put(R.id.viewstub_right_answer, 22);
        sViewsWithIds.put(R.id.scrollView, 23);
        sViewsWithIds.put(R.id.toolbar, 24);
        sViewsWithIds.put(R.id.tv_question, 25);
        sViewsWithIds.put(R.id.tv_rank, 26);
    }
    // views
    @NonNull
    private final android.view.View mboundView0;

    /**
     * All bits are set so the binding is pending from the start; invalidateAll then narrows the
     * flags to 0x1.
     */
    private long mDirtyFlags = -1L;

    public MainAcAnswerDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 27 must exceed the highest slot used, 26, which is tvRank.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private MainAcAnswerDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 20 and 22 hold ViewStub objects, each wrapped in a new ViewStubProxy before being
        // passed up; every other slot is cast directly. btnSubmit, the fourth parameter, comes
        // from slot 21, and scrollView, toolbar, tvQuestion and tvRank come from slots 23 to 26,
        // so the slot order differs from the parameter order.
        super(bindingComponent, root, 0
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[20])
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[21]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.view.View) bindings[11]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[12]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[22])
            , (android.view.View) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (androidx.core.widget.NestedScrollView) bindings[23]
            , (androidx.appcompat.widget.Toolbar) bindings[24]
            , (android.widget.LinearLayout) bindings[17]
            , (androidx.appcompat.widget.Toolbar) bindings[18]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[19]
            );
        // Both proxies get this binding as their container, so they can link what they inflate
        // back to it. This has to run after super has stored the proxies in their fields.
        this.analysisStub.setContainingBinding(this);
        this.rightAnswerStub.setContainingBinding(this);
        this.mboundView0 = (android.view.View) bindings[0];
        // Every view from slots 0 to 19 was found by binding tag, so each one has its tag cleared
        // here. The id-mapped views and the stubs keep theirs.
        this.mboundView0.setTag(null);
        this.answeredPanel.setTag(null);
        this.answeredTitle.setTag(null);
        this.day1.setTag(null);
        this.day2.setTag(null);
        this.day3.setTag(null);
        this.day4.setTag(null);
        this.day5.setTag(null);
        this.day6.setTag(null);
        this.day7.setTag(null);
        this.ivAvatar.setTag(null);
        this.rankEntry.setTag(null);
        this.refreshLayout.setTag(null);
        this.rulesEntry.setTag(null);
        this.rvAnswers.setTag(null);
        this.rvArticles.setTag(null);
        this.rvQuestions.setTag(null);
        this.topLayout.setTag(null);
        this.transparentToolbar.setTag(null);
        this.tvRightCount.setTag(null);
        setRootTag(root);
        // Queues the first pass, which only clears the flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0x1, the only flag this binding uses. requestRebind is called after the
                // lock is released.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Any nonzero value means a pass is still due, including the all-bits value set at
                // construction.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        variableSet = false;
            // Always false, because the layout declares no variables.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever schedules a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting to 0 ends the pass, since no expression binds any of the views.
            mDirtyFlags = 0;
        }
        // no expressions in this layout
    }
}
