// Stand-in for the hjq toast library (com.hjq:toast): the style interface ToastUtils.init takes.
package com.hjq.toast;

public interface IToastStyle {

    int getGravity();

    int getXOffset();

    int getYOffset();

    int getBackgroundColor();

    int getTextColor();

    float getTextSize();

    int getCornerRadius();
}
