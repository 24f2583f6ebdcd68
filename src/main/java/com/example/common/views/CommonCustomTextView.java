/*
 * Sets up a single-line TextView in the same way from every constructor. The shared init step
 * calls LocaleUtils.applyLanguage on the context, sets a typeface loaded from a bundled asset font
 * and limits the text to one line.
 */
package com.example.common.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.util.LocaleUtils;

@SuppressLint("AppCompatCustomView")
public class CommonCustomTextView extends TextView {

    public CommonCustomTextView(Context context) {
        super(context);
        init(context);
    }

    public CommonCustomTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CommonCustomTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public CommonCustomTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }


    private void init(Context context) {
        LocaleUtils.applyLanguage(context, false, true);
        // A new Typeface is created from the asset each time a view is constructed, and the font
        // file must be present at this asset path.
        setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/BebasNeue_Book.otf"));
        setLines(1);
    }
}
