/*
 * Builds the user-info screen binding from an inflated view tree. A static table assigns slots 1
 * to 11 to the views it names, mapBindings fills a 12-slot array, and the constructor casts the
 * entries and passes them to MainAcUserInfoBinding in that constructor's parameter order. No
 * variables are bound, so the dirty flag only tracks pending rebind requests, and executeBindings
 * just clears it.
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

public class MainAcUserInfoBindingImpl extends MainAcUserInfoBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  public long mDirtyFlags = -1L;

  @NonNull
  public final LinearLayout rootLayout;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.titleTextView, 2);
    sViewsWithIds.put(R.id.ll_iv, 3);
    sViewsWithIds.put(R.id.iv, 4);
    sViewsWithIds.put(R.id.ll_nick_name, 5);
    sViewsWithIds.put(R.id.tv_nick_name, 6);
    sViewsWithIds.put(R.id.ll_name, 7);
    sViewsWithIds.put(R.id.tv_name, 8);
    sViewsWithIds.put(R.id.tv_phone, 9);
    sViewsWithIds.put(R.id.ll_logout, 10);
    sViewsWithIds.put(R.id.tv_save, 11);
  }

  public MainAcUserInfoBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 12 is one more than the highest slot, 11, so each mapped id has an entry.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  public MainAcUserInfoBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The argument order follows the parent constructor's parameters, not slot order. If a slot is
    // swapped, a cast fails or a view of the same type lands in the wrong field.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[4]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.LinearLayout) bindings[10]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.TextView) bindings[2]
        , (androidx.appcompat.widget.Toolbar) bindings[1]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[11]
        );
    // Slot 0 is the root. The table leaves it out because mapBindings places it there itself.
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Bit 0x1 is the only flag. hasPendingBindings reports true until executeBindings zeroes it.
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
