/*
 * A TextView whose four constructors each call init, so views inflated from XML and views built in
 * code both replace their typeface with a font file loaded from the app's assets.
 */
package com.example.common.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.Nullable;

/**
 * 自定义粗体字体
 *
 */
@SuppressLint("AppCompatCustomView")
public class CommonBoldCustomTextView extends TextView {
    private void init(Context context) {
        // A new Typeface is created from assets for every view constructed, with no sharing
        // between instances here.
        Typeface typeface = Typeface.createFromAsset(context.getAssets(), "fonts/BebasNeue_Regular.otf");
        this.setTypeface(typeface);
    }

    public CommonBoldCustomTextView(Context context) {
        super(context);
        init(context);
    }

    public CommonBoldCustomTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CommonBoldCustomTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public CommonBoldCustomTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int
            defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }
}
