/*
 * Draws a progress ring. setValue clamps the value to 0..100 and invalidates the view. onDraw then
 * paints a full track, a white arc starting at the top and the value with a percent sign in the
 * centre.
 */
package com.example.main.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A ring filled clockwise to a percentage (0..100), the percentage written in its middle.
 */
public class CircleProgress extends View {
    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private int value;

    public CircleProgress(Context context) {
        this(context, null);
    }

    public CircleProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(6 * density);
        ringPaint.setStrokeCap(Paint.Cap.ROUND);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(16 * density);
        textPaint.setColor(Color.WHITE);
    }

    public void setValue(int value) {
        // Out-of-range input is clamped: 150 becomes 100 and -5 becomes 0.
        this.value = Math.max(0, Math.min(100, value));
        invalidate();
    }

    public int getValue() {
        return value;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float half = ringPaint.getStrokeWidth() / 2;
        // The oval is inset by half the stroke width, so the outer edge of the stroke stays inside
        // the view.
        oval.set(half, half, getWidth() - half, getHeight() - half);
        ringPaint.setColor(0x55FFFFFF);
        canvas.drawArc(oval, 0, 360, false, ringPaint);
        ringPaint.setColor(Color.WHITE);
        // -90 degrees is the top, and the sweep is proportional: a value of 25 sweeps 90 degrees.
        canvas.drawArc(oval, -90, 360f * value / 100, false, ringPaint);
        // ascent is negative, so subtracting the mean of descent and ascent moves the baseline
        // down to center the text. With an ascent of -15 and a descent of 4, the baseline sits at
        // half the height plus 5.5.
        float y = getHeight() / 2f - (textPaint.descent() + textPaint.ascent()) / 2;
        canvas.drawText(value + "%", getWidth() / 2f, y, textPaint);
    }
}
