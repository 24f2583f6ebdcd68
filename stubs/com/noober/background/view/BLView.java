// Stand-in for BackgroundLibrary (com.noober.background) BLView: a View whose background is built from its bl_* attributes.
package com.noober.background.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import android.view.View;

import com.noober.background.drawable.DrawableFactory;

public class BLView extends View {

    public BLView(Context context) {
        super(context);
    }

    public BLView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public BLView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        Drawable drawable = DrawableFactory.getDrawable(context, attrs);
        if (drawable != null) {
            setBackground(drawable);
        }
    }
}
