/*
 * Binds the layout's views and keeps layoutFeedback's visibility in step with three Boolean
 * states. The constructor maps the view tree once into a 31-slot array, hands the slots to the
 * base constructor, clears the binding tags and calls invalidateAll. After that, each setter
 * records a dirty bit and requests a rebind, and executeBindings later drains the bits under the
 * lock and applies the visibility. mDirtyFlags is the only shared mutable state and is touched
 * only inside synchronized(this).
 */
package com.example.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.main.R;

import app.binding.variables.BR;

public class MainFragmentHealthyBlood1BindingImpl extends MainFragmentHealthyBlood1Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views listed here are located by R.id and placed at the given slot of the bindings
        // array. Slot 0 is the root and slots 1 to 20 come from binding tags, so ids start at 21
        // and the two sets never collide.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.banner, 21);
        sViewsWithIds.put(R.id.iv_more, 22);
        sViewsWithIds.put(R.id.line_chart, 23);
        sViewsWithIds.put(R.id.rv_menu, 24);
        sViewsWithIds.put(R.id.tv_month, 25);
        sViewsWithIds.put(R.id.tv_target, 26);
        sViewsWithIds.put(R.id.tv_time, 27);
        sViewsWithIds.put(R.id.tv_time_code, 28);
        sViewsWithIds.put(R.id.tv_today, 29);
        sViewsWithIds.put(R.id.tv_week, 30);
    }
    // views
    @NonNull
    private final android.view.View mboundView0;

    /**
     * Starts with every bit set, but the constructor's invalidateAll narrows it at once to 0x8.
     * Bits 0x1, 0x2 and 0x4 belong to isEmpty, isInput and isLogin.
     */
    private long mDirtyFlags = -1L;

    public MainFragmentHealthyBlood1BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 31 is the array size: the root at slot 0, twenty tagged views at 1 to 20 and ten
        // id-located views at 21 to 30.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private MainFragmentHealthyBlood1BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.youth.banner.Banner) bindings[21]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (com.github.mikephil.charting.charts.LineChart) bindings[23]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            );
        this.mboundView0 = (android.view.View) bindings[0];
        // The tags that mapBindings read are cleared once the views are held. Views found by id
        // (banner, ivMore and the rest) carry no binding tag and are skipped.
        this.mboundView0.setTag(null);
        this.btnAddRecord.setTag(null);
        this.cursorConfirm.setTag(null);
        this.cursorInput.setTag(null);
        this.indicatorMonth.setTag(null);
        this.indicatorToday.setTag(null);
        this.indicatorWeek.setTag(null);
        this.ivCategoryArrow.setTag(null);
        this.ivPeriodArrow.setTag(null);
        this.layoutCategory.setTag(null);
        this.layoutFeedback.setTag(null);
        this.layoutGlucose.setTag(null);
        this.layoutNoRecord.setTag(null);
        this.layoutPeriod.setTag(null);
        this.layoutRecords.setTag(null);
        this.layoutValue.setTag(null);
        this.refreshLayout.setTag(null);
        this.rvRecords.setTag(null);
        this.tvBloodTable.setTag(null);
        this.tvGlucoseValue.setTag(null);
        this.tvStandard.setTag(null);
        // Registers this binding on the root view so it can later be looked up from that view;
        // invalidateAll then schedules the first executeBindings.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 marks a full refresh and lies inside the 0xf mask in executeBindings, so
                // the visibility is recomputed even if no setter has run.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings has drained the flags, and again after
            // any setter runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.isEmpty == variableId) {
            setIsEmpty((java.lang.Boolean) variable);
        }
        else if (BR.isInput == variableId) {
            setIsInput((java.lang.Boolean) variable);
        }
        else if (BR.isLogin == variableId) {
            setIsLogin((java.lang.Boolean) variable);
        }
        else {
            // An unknown id returns false and changes nothing. A non-Boolean value for a known id
            // throws ClassCastException at the cast.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsEmpty(@Nullable java.lang.Boolean IsEmpty) {
        this.isEmpty = IsEmpty;
        synchronized(this) {
            // The bit is set under the lock because executeBindings reads and zeroes mDirtyFlags
            // in the same monitor; without the lock, a bit could be lost between that read and the
            // reset.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isEmpty);
        super.requestRebind();
    }

    @Override
    public void setIsInput(@Nullable java.lang.Boolean IsInput) {
        this.isInput = IsInput;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isInput);
        super.requestRebind();
    }

    @Override
    public void setIsLogin(@Nullable java.lang.Boolean IsLogin) {
        this.isLogin = IsLogin;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.isLogin);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the base got a local field count of 0), so there is
        // never a field change to act on.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and zeroing the flags together means a setter called during this pass sets
            // fresh bits and requests another rebind instead of being swallowed.
            mDirtyFlags = 0;
        }
        java.lang.Boolean isEmpty = this.isEmpty;
        java.lang.Boolean isInput = this.isInput;
        java.lang.Boolean isLogin = this.isLogin;
        int layoutFeedbackVisibility = 0;
        // The feedback mark shows for a signed-in user's latest reading: not while the page is
        // empty or a value is being typed (null reads as false).
        if ((dirtyFlags & 0xfL) != 0) {
            boolean shown = ViewDataBinding.safeUnbox(isLogin) && !ViewDataBinding.safeUnbox(isEmpty)
                    && !ViewDataBinding.safeUnbox(isInput);
            // Example: isLogin true, isEmpty false and isInput null give VISIBLE; isLogin null
            // gives GONE whatever the others are.
            layoutFeedbackVisibility = shown ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0xfL) != 0) {
            this.layoutFeedback.setVisibility(layoutFeedbackVisibility);
        }
    }
}
