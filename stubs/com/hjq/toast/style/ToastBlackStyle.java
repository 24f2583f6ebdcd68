// Stand-in for the hjq toast library (com.hjq:toast): its default black style (white text on a dark, rounded box).
package com.hjq.toast.style;

import android.content.Context;
import android.view.Gravity;

import com.hjq.toast.IToastStyle;

public class ToastBlackStyle implements IToastStyle {

    private final float density;

    public ToastBlackStyle(Context context) {
        density = context.getResources().getDisplayMetrics().density;
    }

    @Override
    public int getGravity() {
        return Gravity.CENTER;
    }

    @Override
    public int getXOffset() {
        return 0;
    }

    @Override
    public int getYOffset() {
        return 0;
    }

    @Override
    public int getBackgroundColor() {
        return 0xB3000000;
    }

    @Override
    public int getTextColor() {
        return 0xEEFFFFFF;
    }

    @Override
    public float getTextSize() {
        return 14;
    }

    @Override
    public int getCornerRadius() {
        return (int) (8 * density);
    }
}
