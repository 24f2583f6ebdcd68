/*
 * Builds the binding for the topical-knowledge screen from an inflated view tree. A static table
 * gives each view id a slot, and the library's mapBindings fills the slot array. The second
 * constructor casts those slots into the typed fields of the parent. The layout binds no
 * variables, so the dirty flag only records that a rebind was asked for. executeBindings clears
 * that flag without touching any view.
 */
package com.example.main.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.main.R;

public class MainAcTopicalKnowledgeBindingImpl extends MainAcTopicalKnowledgeBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  public long mDirtyFlags = -1L;

  @NonNull
  public final LinearLayout rootLayout;

  static {
    sIncludes = null;
    // Ids take slots 1 to 9. mapBindings puts the root in slot 0, so the array needs 10 entries.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.titleTextView, 2);
    sViewsWithIds.put(R.id.ll_indicator, 3);
    sViewsWithIds.put(R.id.tabLayout, 4);
    sViewsWithIds.put(R.id.ll_sort, 5);
    sViewsWithIds.put(R.id.iv_sort, 6);
    sViewsWithIds.put(R.id.tv_sort, 7);
    sViewsWithIds.put(R.id.smartRefreshLayout, 8);
    sViewsWithIds.put(R.id.rv_list, 9);
  }

  public MainAcTopicalKnowledgeBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The 10 must stay one more than the highest slot in sViewsWithIds, or a view mapped to a
    // higher slot has no entry to land in.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  public MainAcTopicalKnowledgeBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[6]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.LinearLayout) bindings[5]
        , (androidx.recyclerview.widget.RecyclerView) bindings[9]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[8]
        , (com.google.android.material.tabs.TabLayout) bindings[4]
        , (android.widget.TextView) bindings[2]
        , (androidx.appcompat.widget.Toolbar) bindings[1]
        , (android.widget.TextView) bindings[7]
        );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    // Clears the marker tag the layout put on the root for lookup, so the tag is free for other
    // code.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Sets the only dirty bit and schedules a first executeBindings pass.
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
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
