/*
 * Shows or hides the uric view's pointer, indicator, hint, status and divider from three Boolean
 * flags. Each setter stores its flag, marks its own dirty bit (0x1 normal, 0x2 high, 0x4 record),
 * notifies observers and requests a rebind. invalidateAll sets 0x8, which every mask used in
 * executeBindings includes. executeBindings takes and clears the bits under the lock, then
 * recomputes only the visibilities whose inputs changed.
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

public class MainFragmentHealthyUricBindingImpl extends MainFragmentHealthyUricBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 to 5 hold the root and the five views with bound visibility, found by binding
        // tags; these ids start at 6 so they don't collide.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.smartRefreshLayout, 6);
        sViewsWithIds.put(R.id.cl__container, 7);
        sViewsWithIds.put(R.id.view_ua_detail, 8);
        sViewsWithIds.put(R.id.tv_num, 9);
        sViewsWithIds.put(R.id.view_course_left, 10);
        sViewsWithIds.put(R.id.view_course_right, 11);
        sViewsWithIds.put(R.id.tv_unit, 12);
        sViewsWithIds.put(R.id.tv_time, 13);
        sViewsWithIds.put(R.id.bc_charts, 14);
        sViewsWithIds.put(R.id.iv_record_uric, 15);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout rootFrame;
    @NonNull
    public final android.widget.ImageView ivIndicator;
    @NonNull
    public final android.view.View viewDivider;

    /**
     * Bits 0x1 to 0x8 are the only ones kept here; executeBindings ORs higher bits into its local
     * copy to record which branch was taken.
     */
    public long mDirtyFlags = -1L;

    public MainFragmentHealthyUricBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Sixteen slots: 0 to 5 for the tagged views and 6 to 15 for the ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public MainFragmentHealthyUricBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order rather than index order; for example
        // tvValue receives bindings[9], the tv_num view.
        super(bindingComponent, root, 0
            , (com.example.main.views.charts.BarChartStyle1) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (com.example.common.views.DragImageView) bindings[15]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (com.noober.background.view.BLView) bindings[10]
            , (com.noober.background.view.BLView) bindings[11]
            , (android.view.View) bindings[8]
            );
        // The six tag-found views in slots 0 to 5 have their tags cleared now that mapBindings has
        // read them.
        this.ivPointer.setTag(null);
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.ivIndicator = (android.widget.ImageView) bindings[4];
        this.ivIndicator.setTag(null);
        this.viewDivider = (android.view.View) bindings[5];
        this.viewDivider.setTag(null);
        this.tvHint.setTag(null);
        this.tvStatus.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone forces a full pass because both masks tested in executeBindings, 0xa
                // and 0xf, contain it.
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
        // A value that is not a Boolean throws ClassCastException at the cast; an unknown id
        // leaves every field untouched and returns false.
        if (BR.isUricNormal == variableId) {
            setIsUricNormal((java.lang.Boolean) variable);
        }
        else if (BR.isUricHigh == variableId) {
            setIsUricHigh((java.lang.Boolean) variable);
        }
        else if (BR.hasRecord == variableId) {
            setHasRecord((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsUricNormal(@Nullable java.lang.Boolean IsUricNormal) {
        this.isUricNormal = IsUricNormal;
        synchronized(this) {
            // The bit is ORed in, so several setters called before the pending rebind runs merge
            // into one pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isUricNormal);
        super.requestRebind();
    }
    @Override
    public void setIsUricHigh(@Nullable java.lang.Boolean IsUricHigh) {
        this.isUricHigh = IsUricHigh;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isUricHigh);
        super.requestRebind();
    }
    @Override
    public void setHasRecord(@Nullable java.lang.Boolean HasRecord) {
        this.hasRecord = HasRecord;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.hasRecord);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter running during this pass re-marks
            // its bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isUricNormal = this.isUricNormal;
        java.lang.Boolean isUricHigh = this.isUricHigh;
        java.lang.Boolean hasRecord = this.hasRecord;
        int visible = 0;
        // holds isUricHigh first, later isUricHigh || hasRecord
        boolean highOrRecord;
        int viewDividerVisibility;
        // The divider and the high part of the pointer rule are recomputed only when isUricHigh
        // changed or everything was invalidated; safeUnbox turns null into false.
        if ((dirtyFlags & 0xaL) != 0) {
            highOrRecord = ViewDataBinding.safeUnbox(isUricHigh);
            if((dirtyFlags & 0xaL) != 0) {
                if(highOrRecord) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            viewDividerVisibility = highOrRecord ? View.VISIBLE : View.GONE;
        }
        else {
            highOrRecord = false;
            viewDividerVisibility = 0;
        }
        boolean hasRecordValue;
        if ((dirtyFlags & 0xfL) != 0) {
            hasRecordValue = ViewDataBinding.safeUnbox(hasRecord);
            if((dirtyFlags & 0xfL) != 0) {
                if(hasRecordValue) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        }
        else {
            hasRecordValue = false;
        }
        // 0x100 means hasRecord is false. isUricHigh is read again here because the first block is
        // skipped when only isUricNormal or hasRecord changed, which leaves highOrRecord false.
        if ((dirtyFlags & 0x100L) != 0) {
            highOrRecord = ViewDataBinding.safeUnbox(isUricHigh);
            if((dirtyFlags & 0xaL) != 0) {
                if(highOrRecord) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
        }
        boolean hidePointer = true;
        // Here highOrRecord becomes hasRecord || isUricHigh; a true hasRecord decides the result
        // without needing isUricHigh.
        if ((dirtyFlags & 0xfL) != 0) {
            if (hasRecordValue) {
                highOrRecord = true;
            }
            if((dirtyFlags & 0xfL) != 0) {
                if(highOrRecord) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        else {
            highOrRecord = false;
        }
        // isUricNormal is consulted only when highOrRecord is false (bit 0x10); a null value reads
        // as not normal.
        boolean notNormal = (dirtyFlags & 0x10L) != 0 ? !ViewDataBinding.safeUnbox(isUricNormal) : false;
        int pointerVisibility;
        if ((dirtyFlags & 0xfL) != 0) {
            if (!highOrRecord) {
                hidePointer = notNormal;
            }
            if((dirtyFlags & 0xfL) != 0) {
                dirtyFlags |= hidePointer ? 0x80L : 0x40L;
            }
            // Example: high false, record false and normal true give notNormal false, so
            // hidePointer is false and the result is VISIBLE (0). Making hasRecord true keeps
            // hidePointer true and gives INVISIBLE, which still reserves layout space.
            pointerVisibility = hidePointer ? View.INVISIBLE : visible;
        }
        else {
            pointerVisibility = 0;
        }

        if ((dirtyFlags & 0xfL) != 0) {
            // shown only while isUricNormal is set and neither isUricHigh nor hasRecord is
            this.ivPointer.setVisibility(pointerVisibility);
            this.ivIndicator.setVisibility(pointerVisibility);
            this.tvHint.setVisibility(pointerVisibility);
            this.tvStatus.setVisibility(pointerVisibility);
        }
        // isUricHigh true gives VISIBLE and false or null gives GONE, independent of the other two
        // flags.
        if ((dirtyFlags & 0xaL) != 0) {
            this.viewDivider.setVisibility(viewDividerVisibility);
        }
    }
}
