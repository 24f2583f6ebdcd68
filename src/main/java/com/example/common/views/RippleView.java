/*
 * Draws three fading rings that grow from the centre, timed from the wall clock and redrawn every
 * frame while the view is visible.
 */
package com.example.common.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Rings that grow from the centre and fade while the view is shown (the device search screen).
 */
public class RippleView extends View {
    private static final long PERIOD = 2000;
    private static final int RINGS = 3;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public RippleView(Context context) {
        this(context, null);
    }

    public RippleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(0xFF3E8BF7);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float max = Math.min(getWidth(), getHeight()) / 2f;
        long now = System.currentTimeMillis();
        for (int i = 0; i < RINGS; i++) {
            // The rings are offset by a third of the 2000 ms period: at a time that is a multiple
            // of 2000, the phases are 0, 0.333 and 0.6665. Alpha falls from 127 at phase 0 to 0 at
            // phase 1.
            float phase = ((now + i * PERIOD / RINGS) % PERIOD) / (float) PERIOD;
            paint.setAlpha((int) (255 * (1 - phase) * 0.5f));
            canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, max * phase, paint);
        }
        // Asks for the next frame only while visible; once hidden, the loop stops until the next
        // draw starts it again.
        if (getVisibility() == VISIBLE) {
            postInvalidateOnAnimation();
        }
    }
}
