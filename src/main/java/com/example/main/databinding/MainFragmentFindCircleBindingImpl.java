/*
 * Gives typed access to an eight-slot view tree. The banner list, main list and refresh layout are
 * found by binding tag in slots 1 to 3. The app bar, scroll-top image, like layout and tab layout
 * are found by id in slots 4 to 7. The constructor reorders the slots into the superclass's field
 * order, clears the tags of the tagged views and schedules a first bind. There are no variables,
 * so executeBindings only clears the dirty flag.
 */
package com.example.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.main.R;

public class MainFragmentFindCircleBindingImpl extends MainFragmentFindCircleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views without a binding tag are mapped by id into slots 4 to 7, after the three tagged
        // views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 4);
        sViewsWithIds.put(R.id.iv_scroll_top, 5);
        sViewsWithIds.put(R.id.like_layout, 6);
        sViewsWithIds.put(R.id.tabLayout, 7);
    }
    // views
    @NonNull
    private final android.view.View mboundView0;

    private long mDirtyFlags = -1L;

    public MainFragmentFindCircleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: root, three tagged views, four id-found views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private MainFragmentFindCircleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (com.example.common.animation.like.LikeLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
            , (com.google.android.material.tabs.TabLayout) bindings[7]
            );
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        // Only the tagged views and the root lose their tags; the id-found app bar, image, like
        // layout and tab layout keep theirs.
        this.bannerView.setTag(null);
        this.listView.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single dirty bit so hasPendingBindings is true until the scheduled pass
                // runs.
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
        // No variable exists in this layout, so every id is refused.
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
            // Clearing the flag is all the bind pass does.
            mDirtyFlags = 0;
        }
        // no expressions in this layout
    }
}
