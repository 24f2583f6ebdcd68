/*
 * Builds the MainFragmentWeightOtherBinding fields from a 37-slot view array and tracks pending
 * binding work. Only slots 35 and 36 are registered by id below; slots 0 to 34 come from
 * mapBindings' own lookup of the layout. The constructor casts each slot to its parent parameter,
 * clears the tags on the views not found by id, records this binding on the root and calls
 * invalidateAll. With no variables to evaluate, every later pass only resets mDirtyFlags.
 */
package com.example.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.main.R;

public class MainFragmentWeightOtherBindingImpl extends MainFragmentWeightOtherBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only these two views are located by id. Their slots, 35 and 36, sit past the 0 to 34
        // range used by the rest.
        sViewsWithIds.put(R.id.tv_feedback_content, 35);
        sViewsWithIds.put(R.id.tv_unit, 36);
    }
    // views
    @NonNull
    private final android.view.View mboundView0;

    private long mDirtyFlags = -1L;

    public MainFragmentWeightOtherBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The constructor reads index 36, so this count must be at least 37. A smaller array makes
        // that read fail.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private MainFragmentWeightOtherBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go to the parent in parameter order except at the end. There tvFeedbackContent
        // takes slot 35, tvIndicatorName 33, tvUnit 36 and tvValue 34, because the two id-found
        // views were numbered after all the others. Reordering fields in the parent means redoing
        // this mapping by slot, not by position.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.constraintlayout.widget.Group) bindings[14]
            , (androidx.constraintlayout.widget.Group) bindings[15]
            , (androidx.constraintlayout.widget.Group) bindings[16]
            , (androidx.constraintlayout.widget.Group) bindings[17]
            , (androidx.constraintlayout.widget.Group) bindings[18]
            , (androidx.constraintlayout.widget.Group) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[34]
            );
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        // Tags are cleared on every field except tvFeedbackContent and tvUnit, the two views found
        // by id rather than through the layout lookup.
        this.layoutAdvice.setTag(null);
        this.layoutFeedback.setTag(null);
        this.levelArrow1.setTag(null);
        this.levelArrow2.setTag(null);
        this.levelArrow3.setTag(null);
        this.levelArrow4.setTag(null);
        this.levelArrow5.setTag(null);
        this.levelContainer1.setTag(null);
        this.levelContainer2.setTag(null);
        this.levelContainer3.setTag(null);
        this.levelContainer4.setTag(null);
        this.levelContainer5.setTag(null);
        this.levelContainer6.setTag(null);
        this.levelGroup1.setTag(null);
        this.levelGroup2.setTag(null);
        this.levelGroup3.setTag(null);
        this.levelGroup4.setTag(null);
        this.levelGroup5.setTag(null);
        this.levelGroup6.setTag(null);
        this.levelTitle1.setTag(null);
        this.levelTitle2.setTag(null);
        this.levelTitle3.setTag(null);
        this.levelTitle4.setTag(null);
        this.levelTitle5.setTag(null);
        this.levelTitle6.setTag(null);
        this.ruleValue1.setTag(null);
        this.ruleValue2.setTag(null);
        this.ruleValue3.setTag(null);
        this.ruleValue4.setTag(null);
        this.ruleValue5.setTag(null);
        this.tvExt.setTag(null);
        this.tvFeedbackAdvice.setTag(null);
        this.tvIndicatorName.setTag(null);
        this.tvValue.setTag(null);
        // This runs after the tags are cleared. invalidateAll then sets the flag to 1 and requests
        // a rebind, so a first pass is requested before the constructor returns.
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
        // Reads the flag under the same lock that invalidateAll and executeBindings write it with,
        // so a check sees either the pending 1 or the cleared 0.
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
