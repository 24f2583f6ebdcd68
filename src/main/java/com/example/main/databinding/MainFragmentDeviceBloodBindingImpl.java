/*
 * Connects one layout's views to the finished flag. The constructor collects thirteen views
 * through mapBindings, hands eleven to the superclass, and keeps the root and the LinearLayout at
 * slot 12 for itself. setFinished, called directly or through setVariable with BR.finished, stores
 * the value, sets dirty bit 0x1 and requests a rebind. executeBindings later takes the bits and,
 * when bit 0x1 or the invalidate-all bit 0x2 is set, rewrites the edit toggle's text and the bar's
 * visibility. Every read and write of mDirtyFlags happens under the object lock.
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

public class MainFragmentDeviceBloodBindingImpl extends MainFragmentDeviceBloodBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // cb_all, cb_all_click and tv_check_num carry no binding tag and are found by id into
        // slots 9 to 11, after the tagged views.
        sViewsWithIds.put(R.id.cb_all, 9);
        sViewsWithIds.put(R.id.cb_all_click, 10);
        sViewsWithIds.put(R.id.tv_check_num, 11);
    }
    // views
    @NonNull
    private final android.view.View mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView12;

    /**
     * Bit 0x1 means finished changed and bit 0x2 means everything is stale; -1L lasts only until
     * the constructor's invalidateAll sets 0x2.
     */
    private long mDirtyFlags = -1L;

    public MainFragmentDeviceBloodBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: root at 0, tagged views 1 to 8, id-found views 9 to 11, and the LinearLayout
        // at 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private MainFragmentDeviceBloodBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        // This LinearLayout is the bar whose visibility follows finished; it has no public field,
        // so the binding keeps it privately.
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.list.setTag(null);
        this.secondList.setTag(null);
        this.thirdList.setTag(null);
        this.tvEditToggle.setTag(null);
        this.tvHeader.setTag(null);
        this.tvSecond.setTag(null);
        this.tvThird.setTag(null);
        this.tvThirdSub.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is separate from the finished bit, but executeBindings tests both
                // through mask 0x3, so a full invalidate redraws the same two views.
                mDirtyFlags = 0x2L;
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
        // Only BR.finished is accepted, and a non-Boolean value makes the cast throw; any other id
        // returns false without touching state.
        if (BR.finished == variableId) {
            setFinished((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFinished(@Nullable java.lang.Boolean Finished) {
        this.finished = Finished;
        synchronized(this) {
            // OR-ing keeps an invalidate-all bit that is already pending instead of overwriting
            // it.
            mDirtyFlags |= 0x1L;
        }
        // Observers registered on this binding hear of the change before the views are rebound.
        notifyPropertyChanged(BR.finished);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock means a setFinished that arrives during
            // this pass sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean finished = this.finished;
        java.lang.String tvEditToggleText = null;
        int editPanelVisibility = 0;
        // While the list is being edited the toggle offers to finish and the select-all / unbind
        // bar shows (null reads as false).
        if ((dirtyFlags & 0x3L) != 0) {
            // Example: TRUE yields the first label and View.VISIBLE, while FALSE yields the second
            // label and View.GONE.
            tvEditToggleText = ViewDataBinding.safeUnbox(finished) ? "完成" : "编辑";
            editPanelVisibility = ViewDataBinding.safeUnbox(finished) ? View.VISIBLE : View.GONE;
        }
        // With no relevant bit set, as after a pass that already ran, the views are not touched at
        // all.
        if ((dirtyFlags & 0x3L) != 0) {
            this.tvEditToggle.setText(tvEditToggleText);
            this.mboundView12.setVisibility(editPanelVisibility);
        }
    }
}
