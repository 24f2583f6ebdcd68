/*
 * Builds a labelled single-line text input by inflating a layout into this FrameLayout and setting
 * up its title, optional marker, edit field and unit label from XML attributes. All setup happens
 * once in the two-argument constructor, which the one-argument constructor reaches with null
 * attributes. Afterwards callers read the typed text through getInputText or reach the field
 * directly. Because the field is public and writable, both getters check it and throw while it is
 * still null.
 */
package com.example.common.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.example.common.R;

import kotlin.jvm.internal.Intrinsics;

public final class CustomEditTextView extends FrameLayout {
    public EditText customEditTextET;

    public CustomEditTextView(Context context) {
        // With null attributes every value falls back to its default: no title, hint or unit,
        // optional false, inputType text and maxLength 10000.
        this(context, null);
    }

    /**
     * Returns the inner EditText, throwing an uninitialized-property exception instead of
     * returning null if the field is unset.
     */
    public final EditText getCustomEditTextET() {
        EditText customEditTextET = this.customEditTextET;
        if (customEditTextET == null) {
            Intrinsics.throwUninitializedPropertyAccessException("customEditTextET");
        }
        return customEditTextET;
    }

    /**
     * Reads the current contents as a String. An empty field yields an empty string, and an unset
     * field throws as in getCustomEditTextET.
     */
    public final String getInputText() {
        EditText customEditTextET = this.customEditTextET;
        if (customEditTextET == null) {
            Intrinsics.throwUninitializedPropertyAccessException("customEditTextET");
        }
        return customEditTextET.getText().toString();
    }

    /**
     * Only swaps the reference. The new EditText is not placed in this layout and gets none of the
     * hint, filter or input type set in the constructor. Null is rejected.
     */
    public final void setCustomEditTextET(EditText editText) {
        Intrinsics.checkParameterIsNotNull(editText, "<set-?>");
        this.customEditTextET = editText;
    }

    public CustomEditTextView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkParameterIsNotNull(context, "context");
        // Inflation must come before the findViewById calls below, since the title, marker, field
        // and unit views all come from this layout.
        View.inflate(context, R.layout.common_view_custom_edit_text_view, this);
        TypedArray typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.CustomEditTextView);
        String title = typedArray.getString(R.styleable.CustomEditTextView_title);
        String hint = typedArray.getString(R.styleable.CustomEditTextView_hint);
        final boolean optional = typedArray.getBoolean(R.styleable.CustomEditTextView_optional, false);
        final String unit = typedArray.getString(R.styleable.CustomEditTextView_unit);
        final int inputType = typedArray.getInt(R.styleable.CustomEditTextView_inputType, InputType.TYPE_CLASS_TEXT);
        final int maxLength = typedArray.getInt(R.styleable.CustomEditTextView_maxLength, 10000);
        // Every attribute is copied into a local first, so the TypedArray can be released before
        // any view is touched.
        typedArray.recycle();
        final TextView textView = (TextView)this.findViewById(R.id.customEditTextTitle);
        // A missing title leaves whatever text the layout defines for the title view; the unit
        // label below follows the same rule.
        if (title != null) {
            Intrinsics.checkExpressionValueIsNotNull(textView, "customEditTextTitle");
            textView.setText(title);
        }
        final TextView opTextView = (TextView)this.findViewById(R.id.customEditTextOpText);
        Intrinsics.checkExpressionValueIsNotNull(opTextView, "customEditTextOpText");
        int visibility;
        // The marker is shown only for optional fields and takes no space otherwise.
        if (optional) {
            visibility = View.VISIBLE;
        }
        else {
            visibility = View.GONE;
        }
        opTextView.setVisibility(visibility);
        final View viewById = this.findViewById(R.id.customEditTextET);
        Intrinsics.checkExpressionValueIsNotNull(viewById, "findViewById(R.id.customEditTextET)");
        this.customEditTextET = (EditText)viewById;
        if (hint != null) {
            customEditTextET.setHint(hint);
        }
        customEditTextET.setMaxLines(1);
        customEditTextET.setSingleLine();
        // Replacing the filter array drops any filters the layout set on the field. The length cap
        // comes from maxLength, 10000 unless the attribute is given.
        final InputFilter[] filters = { new InputFilter.LengthFilter(maxLength) };
        customEditTextET.setFilters(filters);
        customEditTextET.setInputType(inputType);
        final TextView unitView = (TextView)this.findViewById(R.id.customEditTextUnit);
        if (unit != null) {
            Intrinsics.checkExpressionValueIsNotNull(unitView, "customEditTextUnit");
            unitView.setText(unit);
        }
    }
}
