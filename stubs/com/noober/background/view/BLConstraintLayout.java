// Stand-in for BackgroundLibrary (com.noober.background) BLConstraintLayout: a ConstraintLayout whose background is built from its bl_* attributes.
package com.noober.background.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.noober.background.drawable.DrawableFactory;

public class BLConstraintLayout extends ConstraintLayout {

    public BLConstraintLayout(Context context) {
        super(context);
    }

    public BLConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public BLConstraintLayout(Context context, AttributeSet attrs, int defStyleAttr) {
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
