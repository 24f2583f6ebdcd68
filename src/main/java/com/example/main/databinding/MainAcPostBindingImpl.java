/*
 * Fills MainAcPostBinding from the inflated view tree. First, mapBindings scans the root into a
 * 17-slot array. The private constructor then casts each slot to its field's type and clears the
 * marker tags on views that were found by tag. Finally it records itself on the root and marks
 * everything dirty. Rebind state lives in one long, mDirtyFlags, guarded by this object's monitor.
 * Since the layout has no variables, setVariable rejects every id and executeBindings only resets
 * the flag.
 */
package com.example.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.main.R;

public class MainAcPostBindingImpl extends MainAcPostBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views with an id but no binding tag get their slots from this table, after the tagged
        // slots 0 to 14. So action_text goes to 15 and toolbar to 16.
        sViewsWithIds.put(R.id.action_text, 15);
        sViewsWithIds.put(R.id.toolbar, 16);
    }
    // views
    @NonNull
    private final android.view.View mboundView0;

    private long mDirtyFlags = -1L;

    public MainAcPostBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is one past the highest slot used, 16, so every index cast below fits in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private MainAcPostBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[15]
            , (android.view.View) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (androidx.appcompat.widget.Toolbar) bindings[16]
            , (android.widget.ImageView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.TextView) bindings[14]
            );
        // Slot 0 holds the layout's top view. It is kept privately because no public field names
        // it.
        this.mboundView0 = (android.view.View) bindings[0];
        // Only views reached through a binding tag have that tag cleared here. actionText (slot
        // 15) and toolbar (slot 16) were found by id, so they are left alone.
        this.mboundView0.setTag(null);
        this.chooseTopic.setTag(null);
        this.commentList.setTag(null);
        this.containerLayout.setTag(null);
        this.contentEdit.setTag(null);
        this.contentEditText.setTag(null);
        this.countText.setTag(null);
        this.imageView.setTag(null);
        this.picList.setTag(null);
        this.postButton.setTag(null);
        this.postList.setTag(null);
        this.titleText.setTag(null);
        this.topicIcon.setTag(null);
        this.topicList.setTag(null);
        this.topicText.setTag(null);
        // Stores this binding on the root view, so the binding can later be found from that view.
        setRootTag(root);
        // Runs last, so every field is already assigned before a rebind is requested.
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
        // Always false, whatever the id, so no variable can ever be set on this binding.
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
