/*
 * Binds the mine fragment layout: twenty-one id-bearing image views, rows and text views inside a
 * NestedScrollView root are located once and held as fields, with no data bound to them.
 * Construction maps them, clears the root's tag, ties the root to this binding and schedules a
 * pass. mDirtyFlags, guarded by the object's lock, is the only state; invalidateAll sets it and
 * executeBindings clears it.
 */
package com.example.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.main.R;

public class MainFragmentMineBindingImpl extends MainFragmentMineBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids fill slots 1 to 21; slot 0 is the NestedScrollView root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_header, 1);
        sViewsWithIds.put(R.id.tv_name, 2);
        sViewsWithIds.put(R.id.iv_level, 3);
        sViewsWithIds.put(R.id.tv_grow, 4);
        sViewsWithIds.put(R.id.ll_sign, 5);
        sViewsWithIds.put(R.id.tv_sign, 6);
        sViewsWithIds.put(R.id.iv_session, 7);
        sViewsWithIds.put(R.id.tv_num, 8);
        sViewsWithIds.put(R.id.tv_to_login, 9);
        sViewsWithIds.put(R.id.iv_my_score, 10);
        sViewsWithIds.put(R.id.iv_score_shop, 11);
        sViewsWithIds.put(R.id.ll_health_doc, 12);
        sViewsWithIds.put(R.id.tv_tips, 13);
        sViewsWithIds.put(R.id.ll_my_gift, 14);
        sViewsWithIds.put(R.id.ll_my_order, 15);
        sViewsWithIds.put(R.id.ll_my_friend, 16);
        sViewsWithIds.put(R.id.ll_my_address, 17);
        sViewsWithIds.put(R.id.ll_my_card, 18);
        sViewsWithIds.put(R.id.ll_my_coupon, 19);
        sViewsWithIds.put(R.id.ll_online_cus, 20);
        sViewsWithIds.put(R.id.ll_feedback, 21);
    }
    // views
    @NonNull
    public final androidx.core.widget.NestedScrollView rootScroll;

    /**
     * Begins with all bits set, so the binding is pending at once; the constructor narrows it to
     * 0x1.
     */
    public long mDirtyFlags = -1L;

    public MainFragmentMineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 slots: the root plus the twenty-one ids; the count has to stay one above the highest
        // index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    public MainFragmentMineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts run in the superclass parameter order, grouped by type (five ImageViews, ten
        // LinearLayouts, six TextViews), so the indices are not in sequence; each cast must match
        // the view its index maps to.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            );
        // The NestedScrollView root is held only here, not by the superclass.
        this.rootScroll = (androidx.core.widget.NestedScrollView) bindings[0];
        this.rootScroll.setTag(null);
        setRootTag(root);
        // Sets 0x1 and asks for a rebind, so hasPendingBindings stays true until executeBindings
        // runs.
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
        // Any id is reported as set while nothing is stored; the class has no variable fields.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clears the flags under the same lock invalidateAll uses; no view is touched.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
