/*
 * Turns an inflated tree into a MainAcMyLevelBinding. mapBindings fills a sixteen-slot array, and
 * the private constructor casts the slots into the base fields in the base parameter order. It
 * then drops the lookup tags of tagged views, registers the binding on the root and requests a
 * first rebind. setVariable accepts nothing and executeBindings writes no view, so the dirty flags
 * only record whether that rebind has run.
 */
package com.example.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.main.R;

public class MainAcMyLevelBindingImpl extends MainAcMyLevelBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 13 to 15 hold views found by id. Tagged views take slots 1 to 12 and the root
        // takes slot 0, so the array needs 16 entries.
        sViewsWithIds.put(R.id.banner, 13);
        sViewsWithIds.put(R.id.iv_level, 14);
        sViewsWithIds.put(R.id.tv_name, 15);
    }
    // views
    @NonNull
    private final android.view.View mboundView0;

    private long mDirtyFlags = -1L;

    public MainAcMyLevelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private MainAcMyLevelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots do not follow parameter order. banner comes from slot 13, ivLevel from 14 and
        // tvName from 15, while tvNextGradeBenefit, the last parameter, comes from slot 12.
        super(bindingComponent, root, 0
            , (com.youth.banner.Banner) bindings[13]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ProgressBar) bindings[4]
            , (android.widget.ProgressBar) bindings[5]
            , (android.widget.ProgressBar) bindings[6]
            , (android.widget.ProgressBar) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        // Only the root and the twelve tagged views are cleared. banner, ivLevel and tvName were
        // found by id and are skipped.
        this.ivAvatar.setTag(null);
        this.ivCurrentGradeArrow.setTag(null);
        this.ivNextGradeArrow.setTag(null);
        this.pbCentent.setTag(null);
        this.pbIng.setTag(null);
        this.pbLeft.setTag(null);
        this.pbRight.setTag(null);
        this.topBar.setTag(null);
        this.tvCoins.setTag(null);
        this.tvCurrentGradeBenefit.setTag(null);
        this.tvCurrentGradeName.setTag(null);
        this.tvNextGradeBenefit.setTag(null);
        // Stores this binding on the root view so the binding can later be retrieved from that
        // view.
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
        boolean variableSet = true;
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
            mDirtyFlags = 0;
        }
        // no expressions in this layout
    }
}
