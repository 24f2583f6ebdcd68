/*
 * Money display made of two child text views, a unit and a number, inflated from a layout and
 * styled from XML attributes for size, colour and an optional strikethrough. Data binding fills
 * the two texts through static adapters. initView assigns both child fields, so it must run before
 * either adapter touches them.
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

/**
 * 描述：加粗金额视图，由单位和数字两部分组成
 */
public class CommonBoldMoneyView extends LinearLayout {
    public static String TAG = CommonBoldMoneyView.class.getSimpleName();

    public TextView unitTextView;  //单位
    public TextView numericalTextView; //数字


    /**
     * Inflation and the child lookups come before the attributes are read; styling first would
     * dereference null views.
     */
    private void initView(Context context, AttributeSet attrs) {
        boolean line = false;
        View.inflate(context, R.layout.common_view_common_bold_money, this);
        unitTextView = findViewById(R.id.unitTextView);
        numericalTextView = findViewById(R.id.numericalTextView);

        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.common_CommonMoneyView);
        if (ta != null) {
            // Both defaults are raw pixels, not dp: getDimension returns px and the size is
            // applied with COMPLEX_UNIT_PX, so without the attributes the unit is 12px and the
            // number 18px.
            float unitSize = ta.getDimension(R.styleable.common_CommonMoneyView_common_unitSize, 12);
            unitTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, unitSize);

            float numericalSize = ta.getDimension(R.styleable.common_CommonMoneyView_common_numericalSize, 18);
            numericalTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, numericalSize);

            int unitColor = ta.getColor(R.styleable.common_CommonMoneyView_common_unitColor, Color.BLACK);
            unitTextView.setTextColor(unitColor);

            int numericalColor = ta.getColor(R.styleable.common_CommonMoneyView_common_numericalColor, Color
                    .BLACK);
            numericalTextView.setTextColor(numericalColor);

            line = ta.getBoolean(R.styleable.common_CommonMoneyView_common_line, false);
            // setFlags replaces the whole flag set of each paint with just the strikethrough flag
            // rather than adding it to the existing flags.
            if (line){
                unitTextView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                numericalTextView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            }

            // The TypedArray is recycled after the last attribute read and must not be used after
            // this.
            ta.recycle();
        }

    }

    public CommonBoldMoneyView(Context context) {
        // Null attributes mean every styled value takes its default.
        this(context, null);
    }

    public CommonBoldMoneyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }


    @BindingAdapter(value = {"numericalText"}, requireAll = false)
    public static void setNumericalTextView(CommonBoldMoneyView commonBoldMoneyView, String text) {
        // Null or empty text is ignored and the previous text stays, so this adapter never clears
        // the number.
        if (TextUtils.isEmpty(text)) {
            return;
        }
        commonBoldMoneyView.numericalTextView.setText(text);
    }

    @BindingAdapter(value = {"unitText"}, requireAll = false)
    public static void setUnitText(CommonBoldMoneyView commonBoldMoneyView, String text) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        commonBoldMoneyView.unitTextView.setText(text);
    }
}
