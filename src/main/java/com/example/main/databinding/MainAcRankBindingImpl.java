/*
 * Builds MainAcRankBinding from the inflated rank layout. First, mapBindings gathers the views
 * into a 16-slot array. The private constructor then casts each slot to the superclass's parameter
 * types and clears tags on the tag-found views. It also tags the root and requests a first rebind.
 * One dirty flag, read and written under this object's lock, is the only binding state. With no
 * variables or expressions, setVariable refuses all ids and executeBindings just clears the flag.
 */
package com.example.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.main.R;

public class MainAcRankBindingImpl extends MainAcRankBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // rv_tab, toolbar and tv_title have ids but no binding tag. They take slots 13 to 15,
        // after the tagged slots 1 to 12.
        sViewsWithIds.put(R.id.rv_tab, 13);
        sViewsWithIds.put(R.id.toolbar, 14);
        sViewsWithIds.put(R.id.tv_title, 15);
    }
    // views
    @NonNull
    private final android.view.View mboundView0;

    private long mDirtyFlags = -1L;

    public MainAcRankBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots cover index 0 plus 1 through 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private MainAcRankBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views go in field order, not slot order. That is why rvTab and toolbar (slots 13 and 14)
        // sit between rvRank (slot 8) and tvMyNickname (slot 9).
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.appcompat.widget.Toolbar) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            );
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        // The twelve tagged views have their marker tags cleared here. rvTab, toolbar and tvTitle
        // were found by id, so they are skipped.
        this.appBarLayout.setTag(null);
        this.btnShare.setTag(null);
        this.ivMyHead.setTag(null);
        this.ivMyRank.setTag(null);
        this.layoutMyself.setTag(null);
        this.layoutTitle.setTag(null);
        this.refreshLayout.setTag(null);
        this.rvRank.setTag(null);
        this.tvMyNickname.setTag(null);
        this.tvMyRank.setTag(null);
        this.tvMyRightAnswer.setTag(null);
        this.tvMyTakeTime.setTag(null);
        // Ties this binding to the root view before the rebind below is requested.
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
