// Stand-in for BackgroundLibrary (com.noober.background) BLImageView: a AppCompatImageView whose background is built from its bl_* attributes.
package com.noober.background.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.noober.background.drawable.DrawableFactory;

public class BLImageView extends AppCompatImageView {

    public BLImageView(Context context) {
        super(context);
    }

    public BLImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public BLImageView(Context context, AttributeSet attrs, int defStyleAttr) {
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
