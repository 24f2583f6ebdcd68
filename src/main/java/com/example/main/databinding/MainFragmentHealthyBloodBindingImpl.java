/*
 * Drives the visibility of four content views on a chart page from three nullable Boolean
 * variables: showLoading, showEmpty and showData. Each setter stores its value, sets its own dirty
 * bit, notifies observers and requests a rebind; executeBindings then snapshots and clears the
 * flags under the lock and computes one visibility for all four views. The views are shown only
 * when not loading, not empty and showData is true; otherwise they become INVISIBLE.
 */
package com.example.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.main.R;

import app.binding.variables.BR;

public class MainFragmentHealthyBloodBindingImpl extends MainFragmentHealthyBloodBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // IDs fill slots 5 to 30; slots 0 to 4 have no entry here, so the 31-slot array below
        // covers them plus these 26.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_container, 5);
        sViewsWithIds.put(R.id.sl_container1, 6);
        sViewsWithIds.put(R.id.tv_num, 7);
        sViewsWithIds.put(R.id.main_textview2, 8);
        sViewsWithIds.put(R.id.tv_more, 9);
        sViewsWithIds.put(R.id.ll_feedback, 10);
        sViewsWithIds.put(R.id.tv_time, 11);
        sViewsWithIds.put(R.id.iv_record_blood, 12);
        sViewsWithIds.put(R.id.sl_container2, 13);
        sViewsWithIds.put(R.id.tv_day, 14);
        sViewsWithIds.put(R.id.line_day, 15);
        sViewsWithIds.put(R.id.tv_week, 16);
        sViewsWithIds.put(R.id.line_week, 17);
        sViewsWithIds.put(R.id.tv_month, 18);
        sViewsWithIds.put(R.id.line_month, 19);
        sViewsWithIds.put(R.id.tv_all_data, 20);
        sViewsWithIds.put(R.id.ll_chart_index, 21);
        sViewsWithIds.put(R.id.ll_chart_mark, 22);
        sViewsWithIds.put(R.id.tv_item_time, 23);
        sViewsWithIds.put(R.id.tv_item_time_code, 24);
        sViewsWithIds.put(R.id.tv_item_num, 25);
        sViewsWithIds.put(R.id.tv_item_unit, 26);
        sViewsWithIds.put(R.id.tv_item_status, 27);
        sViewsWithIds.put(R.id.iv_chart_mark, 28);
        sViewsWithIds.put(R.id.line_chart, 29);
        sViewsWithIds.put(R.id.rv_time, 30);
    }
    // views
    @NonNull
    public final android.widget.ImageView ivHint;

    public MainFragmentHealthyBloodBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    public MainFragmentHealthyBloodBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.ImageView) bindings[28]
            , (com.noober.background.view.BLTextView) bindings[12]
            , (com.example.main.views.charts.LineChart) bindings[29]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[17]
            , (android.widget.LinearLayout) bindings[21]
            , (com.noober.background.view.BLConstraintLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (com.example.main.views.RecycleView) bindings[30]
            , (com.lihang.ShadowLayout) bindings[6]
            , (com.lihang.ShadowLayout) bindings[13]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]
            , (com.noober.background.view.BLTextView) bindings[20]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[18]
            , (com.noober.background.view.BLTextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[16]
            , (android.view.View) bindings[2]
            );
        // The root and each view whose visibility executeBindings sets have their layout tags
        // cleared before setRootTag stores this binding on the root view.
        this.ivHint = (android.widget.ImageView) bindings[4];
        this.ivHint.setTag(null);
        this.refreshLayout.setTag(null);
        this.tvStandard.setTag(null);
        this.dataValue.setTag(null);
        this.dataIndicator.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind bit, above the variable bits 0x1 showData, 0x2 showEmpty
                // and 0x4 showLoading; any of the four, inside mask 0xf, makes executeBindings
                // recompute visibility.
                mDirtyFlags = 0x8L;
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
        // Ids are matched against BR constants and the value is cast to Boolean, so a non-Boolean
        // object for a matched id throws ClassCastException, while an unknown id returns false and
        // changes nothing.
        if (BR.showData == variableId) {
            setShowData((Boolean) variable);
        }
        else if (BR.showEmpty == variableId) {
            setShowEmpty((Boolean) variable);
        }
        else if (BR.showLoading == variableId) {
            setShowLoading((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowData(@Nullable Boolean showData) {
        // The field is written outside the lock and only the dirty bit is set under it; the pass
        // that requestRebind schedules then reads the latest value.
        this.mShowData = showData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.showData);
        super.requestRebind();
    }
    @Override
    public void setShowEmpty(@Nullable Boolean showEmpty) {
        this.mShowEmpty = showEmpty;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.showEmpty);
        super.requestRebind();
    }
    public void setShowLoading(@Nullable Boolean showLoading) {
        this.mShowLoading = showLoading;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.showLoading);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and zeroing the flags inside the lock means a setter called during this pass
        // sets a fresh bit and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean showData = mShowData;
        java.lang.Boolean showEmpty = mShowEmpty;
        java.lang.Boolean showLoading = mShowLoading;

        int contentVisibility = 0;
        boolean loading;
        // safeUnbox turns null into false, so an unset showLoading counts as not loading; 0x200 or
        // 0x100 then records which branch applies.
        if ((dirtyFlags & 0xfL) != 0) {
            // read showLoading
            loading = androidx.databinding.ViewDataBinding.safeUnbox(showLoading);
            if (loading) {
                dirtyFlags |= 0x200L;
            }
            else {
                dirtyFlags |= 0x100L;
            }
        }
        else {
            loading = false;
        }

        boolean loadingOrEmpty;
        // With showLoading true, 0x200 is set instead of 0x100, so loadingOrEmpty stays false here
        // and is forced true just below.
        if ((dirtyFlags & 0x100L) != 0) {
            // showEmpty is only read while not loading
            loadingOrEmpty = androidx.databinding.ViewDataBinding.safeUnbox(showEmpty);
        }
        else {
            loadingOrEmpty = false;
        }

        boolean hideContent = true;
        if ((dirtyFlags & 0xfL) != 0) {
            // Loading forces loadingOrEmpty true; 0x20 or 0x10 then records whether the showData
            // step that follows takes effect.
            if (loading) {
                loadingOrEmpty = true;
            }
            if (loadingOrEmpty) {
                dirtyFlags |= 0x20L;
            }
            else {
                dirtyFlags |= 0x10L;
            }
        }
        else {
            loadingOrEmpty = false;
        }

        // !showData is only read while neither loading nor empty
        boolean noData = (dirtyFlags & 0x10L) != 0 ? !androidx.databinding.ViewDataBinding.safeUnbox(showData) : false;
        if ((dirtyFlags & 0xfL) != 0) {
            if (!loadingOrEmpty) {
                // hideContent starts true, so it becomes false only here, when the page is neither
                // loading nor empty and showData unboxes to true.
                hideContent = noData;
            }
            dirtyFlags |= hideContent ? 0x80L : 0x40L;
            if (hideContent) {
                // contentVisibility stays 0, which is View.VISIBLE, unless content is hidden.
                // Example: loading false, empty null and data true give 0x100, then 0x10, then
                // noData false, so all four views are VISIBLE; data null instead gives INVISIBLE.
                contentVisibility = View.INVISIBLE;
            }
        }

        if ((dirtyFlags & 0xfL) != 0) {
            // Views are only touched when a variable bit or the full-rebind bit was dirty; a pass
            // without one leaves their visibility as it was.
            this.ivHint.setVisibility(contentVisibility);
            this.tvStandard.setVisibility(contentVisibility);
            this.dataValue.setVisibility(contentVisibility);
            this.dataIndicator.setVisibility(contentVisibility);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
