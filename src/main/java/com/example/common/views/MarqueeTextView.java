/*
 * Single-line text view that scrolls overflowing text as a marquee without needing real focus.
 * Each constructor applies the marquee setup, and isFocused always reports true so the marquee
 * keeps running. setMarqueeNum changes how many times it repeats.
 */
package com.example.common.views;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class MarqueeTextView extends AppCompatTextView {
    /**
     * Marquee repeat limit, where -1 means repeat forever. Field initialisers run before setAttr
     * in each constructor, so this value is already set there.
     */
    public int marqueeNum = -1;

    public MarqueeTextView(Context context) {
        super(context);
        setAttr();
    }

    public void setMarqueeNum(int marqueeNum) {
        this.marqueeNum = marqueeNum;
        setMarqueeRepeatLimit(marqueeNum);
    }

    public MarqueeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setAttr();
    }

    public MarqueeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setAttr();
    }

    /**
     * TextView runs a marquee only on a focused or selected view, so reporting focus keeps every
     * instance scrolling.
     */
    @Override
    public boolean isFocused() {
        return true;
    }

    private void setAttr() {
        this.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        setMarqueeRepeatLimit(marqueeNum);
        this.setSingleLine(true);
    }
}
