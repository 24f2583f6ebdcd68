/*
 * Builds the binding for the search layout. The public constructor has the library gather the root
 * and 24 views into a 25-slot array, and the private one casts each slot into the base fields,
 * clears binding tags, registers the binding on the root and queues the first rebind. There are no
 * variables or observed fields, so a rebind only resets the dirty flag.
 */
package com.example.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.main.R;

public class MainAcFindSearchBindingImpl extends MainAcFindSearchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_cancel, 22);
        sViewsWithIds.put(R.id.rv_topic, 23);
        // Three views lack binding tags and are matched by id into the slots after the tagged
        // ones, which run from 1 to 21: the cancel button at 22, the topic list at 23 and the
        // toolbar at 24.
        sViewsWithIds.put(R.id.toolbar, 24);
    }
    // views
    @NonNull
    private final android.view.View mboundView0;

    /**
     * -1 sets every bit, so hasPendingBindings reports true even before invalidateAll narrows the
     * value to bit 0.
     */
    private long mDirtyFlags = -1L;

    public MainAcFindSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 is the highest slot index, 24, plus one; an id-matched view given a higher index
        // would need this size raised with it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private MainAcFindSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[19]
            , (androidx.appcompat.widget.Toolbar) bindings[24]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            );
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        // btnCancel, rvTopic and toolbar are skipped in this run of tag clearing, since they were
        // found by id and carry no binding tag to clear.
        this.btnClear.setTag(null);
        this.btnClearHistory.setTag(null);
        this.etSearch.setTag(null);
        this.historyClear.setTag(null);
        this.historyList.setTag(null);
        this.historyTitle.setTag(null);
        this.layoutEmpty.setTag(null);
        this.layoutHistory.setTag(null);
        this.layoutKeyword.setTag(null);
        this.layoutLoad.setTag(null);
        this.layoutResult.setTag(null);
        this.layoutTopic.setTag(null);
        this.refreshLayout.setTag(null);
        this.rvHistory.setTag(null);
        this.rvHotKeyword.setTag(null);
        this.rvResult.setTag(null);
        this.tabArticle.setTag(null);
        this.tabPost.setTag(null);
        this.tabUser.setTag(null);
        this.tvContentTitle.setTag(null);
        this.tvTopicTitle.setTag(null);
        setRootTag(root);
        // invalidateAll comes last, so the first rebind is queued only after every field and tag
        // is in place.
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
