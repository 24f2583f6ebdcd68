/*
 * Shows an amount as two TextViews, a unit and a number, inflated from a layout into this
 * LinearLayout. initView looks up both views and styles them from XML attributes: sizes, colours
 * and an optional strike-through. Data binding sets their text through the two static adapters,
 * and the getters expose the views for direct changes.
 */
package com.example.common.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;

import com.example.common.R;

public class CommonMoneyView extends LinearLayout {

    public static String TAG = CommonMoneyView.class.getSimpleName();
    public TextView numericalTextView;
    public TextView unitTextView;

    public CommonMoneyView(Context context) {
        super(context, null);
        initView(context, null);
    }

    public CommonMoneyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        View.inflate(context, R.layout.common_view_common_money, this);
        unitTextView = findViewById(R.id.unitTextView);
        numericalTextView = findViewById(R.id.numericalTextView);
        // Both constructors reach this point; when there are no attributes, every value below
        // falls back to its default.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.common_CommonMoneyView);
        if (typedArray == null) {
            return;
        }
        // getDimension returns pixels, and the fallback 12 is used as pixels too, so an unset unit
        // size is 12 px, not 12 sp; that is why setTextSize uses COMPLEX_UNIT_PX.
        float unitSize = typedArray.getDimension(R.styleable.common_CommonMoneyView_common_unitSize, 12);
        unitTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, unitSize);
        float numericalSize = typedArray.getDimension(R.styleable.common_CommonMoneyView_common_numericalSize, 18);
        numericalTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, numericalSize);

        int unitColor = typedArray.getColor(R.styleable.common_CommonMoneyView_common_unitColor, Color.BLACK);
        unitTextView.setTextColor(unitColor);
        int numericalColor = typedArray.getColor(R.styleable.common_CommonMoneyView_common_numericalColor, Color.BLACK);
        numericalTextView.setTextColor(numericalColor);

        // When this is true, both the unit and the number are drawn with a line through them.
        boolean line = typedArray.getBoolean(R.styleable.common_CommonMoneyView_common_line, false);
        if (line) {
            unitTextView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            numericalTextView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        }

        // Hands the array back to the framework once every value has been read; it must not be
        // used after this.
        typedArray.recycle();
    }

    @BindingAdapter(value = {"numericalText"}, requireAll = false)
    public static void setNumericalTextView(CommonMoneyView view, String text) {
        // Null or empty input is ignored and the current text stays, so binding an empty string
        // cannot clear the number.
        if (TextUtils.isEmpty(text)) {
            return;
        }
        view.numericalTextView.setText(text);
    }

    @BindingAdapter(value = {"unitText"}, requireAll = false)
    public static void setUnitText(CommonMoneyView view, String text) {
        // The same rule as for the number: null or empty input leaves the current unit shown.
        if (TextUtils.isEmpty(text)) {
            return;
        }
        view.unitTextView.setText(text);
    }

    public TextView getNumericalTextView() {
        return numericalTextView;
    }

    public TextView getUnitTextView() {
        return unitTextView;
    }
}
