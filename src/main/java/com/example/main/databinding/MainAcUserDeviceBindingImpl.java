/*
 * Binds the device-list screen and drives three views from the finished variable: the hint text,
 * an edit panel and the action text. setVariable routes the finished id to setFinished, which
 * records the value, sets dirty bit 0x1, notifies observers and requests a rebind. invalidateAll
 * sets bit 0x2 instead. executeBindings takes the flags and zeroes them under the lock. If either
 * bit was set, it applies visibility and text from the unboxed value, outside the lock.
 */
package com.example.main.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.example.main.R;

import app.binding.variables.BR;

public class MainAcUserDeviceBindingImpl extends MainAcUserDeviceBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  public long mDirtyFlags = -1L;

  @NonNull
  public final LinearLayout rootLayout;

  /**
   * Slot 3, held only here and used to show or hide the editing controls.
   */
  @NonNull
  public final RelativeLayout editPanel;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The table starts at 4 because slots 1 to 3 go to the hint text, edit panel and action text,
    // which mapBindings finds through binding tags rather than ids. Slot 0 is the root.
    sViewsWithIds.put(R.id.toolbar, 4);
    sViewsWithIds.put(R.id.titleTextView, 5);
    sViewsWithIds.put(R.id.tv1, 6);
    sViewsWithIds.put(R.id.rv_list, 7);
    sViewsWithIds.put(R.id.tv2, 8);
    sViewsWithIds.put(R.id.rv_list2, 9);
    sViewsWithIds.put(R.id.tv3, 10);
    sViewsWithIds.put(R.id.tv_33, 11);
    sViewsWithIds.put(R.id.rv_list3, 12);
    sViewsWithIds.put(R.id.cb_all, 13);
    sViewsWithIds.put(R.id.tv_all, 14);
    sViewsWithIds.put(R.id.cb_all_click, 15);
    sViewsWithIds.put(R.id.tv_check_num, 16);
  }

  public MainAcUserDeviceBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }

  public MainAcUserDeviceBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[2]
        , (com.noober.background.view.BLImageView) bindings[13]
        , (android.view.View) bindings[15]
        , (androidx.recyclerview.widget.RecyclerView) bindings[7]
        , (androidx.recyclerview.widget.RecyclerView) bindings[9]
        , (androidx.recyclerview.widget.RecyclerView) bindings[12]
        , (android.widget.TextView) bindings[5]
        , (androidx.appcompat.widget.Toolbar) bindings[4]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[14]
        , (com.noober.background.view.BLTextView) bindings[16]
        , (android.widget.TextView) bindings[1]
        );
    // These views carried binding tags for mapBindings. Clearing them frees the tags.
    this.hintView.setTag(null);
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.editPanel = (android.widget.RelativeLayout) bindings[3];
    this.editPanel.setTag(null);
    this.actionText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 means rebind everything. executeBindings tests 0x3, so the finished-driven views
        // are reapplied even if finished never changed.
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
    // Any other variable id is refused, and the method returns false.
    if (BR.finished == variableId) {
      setFinished((Boolean) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setFinished(@Nullable Boolean Finished) {
    this.mFinished = Finished;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Observers of the finished property are told before the rebind is scheduled.
    notifyPropertyChanged(BR.finished);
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
      // Copying and zeroing the flags in one locked step means a setFinished arriving during this
      // pass sets a new bit and gets another pass, so the change is not lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Boolean finishedGetValue = null;
    boolean safeUnboxFinished = false;
    int hintViewVisibility = 0;
    int editPanelVisibility = 0;
    java.lang.String actionTextValue = null;

    finishedGetValue = mFinished;
    if ((dirtyFlags & 0x3L) != 0) {
        // safeUnbox turns null into false, so an unset finished shows the same state as false.
        safeUnboxFinished = ViewDataBinding.safeUnbox(finishedGetValue);

        if ((dirtyFlags & 0x3L) != 0) {
            if(safeUnboxFinished) {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x4L;
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
            }
        }
        // Example: with finished true the hint is GONE, the edit panel VISIBLE and the action text
        // the first label. With false or null the hint is VISIBLE, the panel GONE and the text the
        // second label.
        hintViewVisibility = ((safeUnboxFinished) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        editPanelVisibility = ((safeUnboxFinished) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        actionTextValue = ((safeUnboxFinished) ? ("\u5b8c\u6210") : ("\u7f16\u8f91"));
    }
    // Views change only when bit 0x1 or 0x2 was set. A pass with both bits clear leaves them as
    // they are.
    if ((dirtyFlags & 0x3L) != 0) {
        this.hintView.setVisibility(hintViewVisibility);
        this.editPanel.setVisibility(editPanelVisibility);
        TextViewBindingAdapter.setText(this.actionText, actionTextValue);
    }
  }
}
