/*
 * Builds the user post-list screen binding from an inflated view tree whose root is a
 * RelativeLayout. A static table maps view ids to slots 1 to 11, and mapBindings fills a 12-slot
 * array. The constructor casts each slot to its view type and passes them to the parent in
 * parameter order. No variables exist, so the dirty flag only records a requested rebind, and
 * executeBindings just clears it.
 */
package com.example.main.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.main.R;

public class MainAcUserPostListBindingImpl extends MainAcUserPostListBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  public long mDirtyFlags = -1L;

  @NonNull
  public final RelativeLayout rootLayout;

  static {
    sIncludes = null;
    // Slot 0 is left for the root. The header, logo, name, favourite, like and scroll-top views
    // take slots 5 to 11.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.titleTextView, 2);
    sViewsWithIds.put(R.id.smartRefreshLayout, 3);
    sViewsWithIds.put(R.id.rv_list, 4);
    sViewsWithIds.put(R.id.iv_header_bg, 5);
    sViewsWithIds.put(R.id.iv_header, 6);
    sViewsWithIds.put(R.id.iv_official_logo, 7);
    sViewsWithIds.put(R.id.tv_name, 8);
    sViewsWithIds.put(R.id.tv_fav, 9);
    sViewsWithIds.put(R.id.like_layout, 10);
    sViewsWithIds.put(R.id.iv_scroll_top, 11);
  }

  public MainAcUserPostListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The array size must stay one more than the highest slot in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  public MainAcUserPostListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the parent constructor's parameter order. Slots 6, 5, 7 and 11 are all
    // ImageViews, so a swap among them compiles and casts but puts a view in the wrong field.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.ImageView) bindings[11]
        , (com.example.common.animation.like.LikeLayout) bindings[10]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (androidx.appcompat.widget.Toolbar) bindings[1]
        , (com.noober.background.view.BLTextView) bindings[9]
        , (android.widget.TextView) bindings[8]
        );
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    // Clears the root's lookup tag so it can be reused, before setRootTag links the root to this
    // binding.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Sets bit 0x1 and schedules a first pass, so hasPendingBindings is true until then.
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
    // With nothing to bind, the pass only zeroes the flag, which ends the pending state.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
