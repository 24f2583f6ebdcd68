/*
 * Maps the layout's root and nineteen tagged views into a 20-slot array, hands them to the base
 * constructor, clears their tags and schedules a first pass. After that, each setter ORs its dirty
 * bit into mDirtyFlags and requests a rebind. executeBindings takes and zeroes the bits under the
 * lock, then sets detailView visible only when isLogin is true and neither isEmpty nor isEditing
 * is. It follows MainFragmentHealthyBlood1BindingImpl, except that no view is located by id.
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

public class MainFragmentHealthyPressureBindingImpl extends MainFragmentHealthyPressureBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Null means every view is found through its binding tag rather than its R.id, so the
        // nineteen views sit at slots 1 to 19 with the root at 0.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.view.View mboundView0;

    private long mDirtyFlags = -1L;

    public MainFragmentHealthyPressureBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 20 slots: the root plus nineteen tagged views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private MainFragmentHealthyPressureBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (com.example.main.views.charts.LineChartStyle1) bindings[2]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[8]
            , (android.widget.EditText) bindings[9]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[11]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[12]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[14]
            , (android.widget.EditText) bindings[15]
            , (android.view.View) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (android.view.View) bindings[18]
            , (android.widget.TextView) bindings[19]
            );
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        this.addButton.setTag(null);
        this.bpChart.setTag(null);
        this.bpDataEntry.setTag(null);
        this.dateText.setTag(null);
        this.dayIndicator.setTag(null);
        this.dayTab.setTag(null);
        this.dbpCursor.setTag(null);
        this.dbpEmptyCursor.setTag(null);
        this.dbpText.setTag(null);
        this.dbpUnit.setTag(null);
        this.detailView.setTag(null);
        this.refreshLayout.setTag(null);
        this.sbpCursor.setTag(null);
        this.sbpEmptyCursor.setTag(null);
        this.sbpText.setTag(null);
        this.sbpUnit.setTag(null);
        this.valueLayout.setTag(null);
        this.weekIndicator.setTag(null);
        this.weekTab.setTag(null);
        // The tags are cleared above before the root is registered with this binding, and
        // invalidateAll then schedules the first executeBindings.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: any pending bits are replaced by 0x8, which
                // still falls inside the 0xf mask, so the next pass recomputes detailView.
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
        if (BR.isEditing == variableId) {
            setIsEditing((java.lang.Boolean) variable);
        }
        else if (BR.isEmpty == variableId) {
            setIsEmpty((java.lang.Boolean) variable);
        }
        else if (BR.isLogin == variableId) {
            setIsLogin((java.lang.Boolean) variable);
        }
        else {
            // An unknown id reports false without side effects. Each known id casts its value, so
            // a non-Boolean throws ClassCastException.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsEditing(@Nullable java.lang.Boolean IsEditing) {
        this.isEditing = IsEditing;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isEditing);
        super.requestRebind();
    }

    @Override
    public void setIsEmpty(@Nullable java.lang.Boolean IsEmpty) {
        this.isEmpty = IsEmpty;
        synchronized(this) {
            // The lock is shared with executeBindings, so its read-and-reset cannot drop this bit.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isEmpty);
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
        // Nothing observable is registered, so there is never a field change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // A setter that runs after this reset marks new bits and requests another pass, so its
            // change is not lost.
            mDirtyFlags = 0;
        }
        java.lang.Boolean isEditing = this.isEditing;
        java.lang.Boolean isEmpty = this.isEmpty;
        java.lang.Boolean isLogin = this.isLogin;
        int detailViewVisibility = 0;
        // The detail mark shows for a signed-in user's latest reading: not while the page is
        // empty or values are being typed (null reads as false).
        if ((dirtyFlags & 0xfL) != 0) {
            boolean shown = ViewDataBinding.safeUnbox(isLogin) && !ViewDataBinding.safeUnbox(isEmpty)
                    && !ViewDataBinding.safeUnbox(isEditing);
            // Example: isLogin true, isEmpty null and isEditing false give VISIBLE; setting
            // isEditing to true gives GONE on the next pass.
            detailViewVisibility = shown ? View.VISIBLE : View.GONE;
        }
        // The 0 default of detailViewVisibility is never applied, because this write uses the same
        // mask as the computation above.
        if ((dirtyFlags & 0xfL) != 0) {
            this.detailView.setVisibility(detailViewVisibility);
        }
    }
}
