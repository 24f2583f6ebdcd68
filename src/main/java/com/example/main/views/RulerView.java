/*
 * Draws ticks relative to the current value, which stays under the fixed centre line: tick i sits
 * (i - current) spacings from the centre. A horizontal drag is turned into whole tick steps in
 * onTouchEvent, and moveBy applies them through snap, which clamps to min..max and rounds to a
 * step. The listener hears only real changes. Range and step come from layout attributes and may
 * be replaced by setValue.
 */
package com.example.main.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.example.main.R;

/**
 * Horizontal ruler: ticks from min to max in steps, a fixed centre line; dragging the ruler moves the value under
 * the centre line, which snaps to a step and is reported to the listener.
 */
public class RulerView extends View {

    public interface OnValueChangeListener {
        void onValueChange(float value);
    }

    /**
     * Starts at minValue once the constructor has read the attributes.
     */
    public float value = 0;
    public float minValue = 0;
    public float maxValue = 100;
    public float step = 1;
    /** Distance between two ticks in pixels. */
    public float tickSpacing;
    public OnValueChangeListener listener;
    public final Paint tickPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public float lastX;

    public RulerView(Context context) {
        this(context, null);
    }

    public RulerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RulerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        // 8dp converted to pixels.
        tickSpacing = 8 * density;
        tickPaint.setColor(Color.parseColor("#C5C5C5"));
        tickPaint.setStrokeWidth(density);
        textPaint.setColor(Color.parseColor("#999999"));
        textPaint.setTextSize(12 * density);
        textPaint.setTextAlign(Paint.Align.CENTER);
        linePaint.setColor(Color.parseColor("#4FD5A2"));
        linePaint.setStrokeWidth(3 * density);
        // the range and step a layout gives (a height ruler in cm, a glucose ruler in mmol/L)
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RulerView);
        minValue = a.getFloat(R.styleable.RulerView_rulerMin, minValue);
        maxValue = a.getFloat(R.styleable.RulerView_rulerMax, maxValue);
        step = a.getFloat(R.styleable.RulerView_rulerStep, step);
        value = minValue;
        a.recycle();
    }

    public void setOnValueChangeListener(OnValueChangeListener listener) {
        this.listener = listener;
    }

    /** The value shown and the ruler's range; the value is kept within min..max. */
    public void setValue(float value, float minValue, float maxValue, float step) {
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.step = step;
        // Snapped against the new range and step, which are set just above.
        this.value = snap(value);
        invalidate();
    }

    public float getValue() {
        return value;
    }

    /** Rounds to the nearest step from min and keeps it within the range. */
    public final float snap(float raw) {
        // With min 2, max 30 and step 0.1, raw 5.437 gives round(34.37) = 34 steps, so 2+3.4 =
        // 5.4. Rounding to three decimals strips float noise such as 5.3999996.
        float clamped = Math.max(minValue, Math.min(maxValue, raw));
        int steps = Math.round((clamped - minValue) / step);
        return Math.round((minValue + steps * step) * 1000f) / 1000f;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float centre = getWidth() / 2f;
        float height = getHeight();
        // count is the index of the last tick and current the index under the centre line. With
        // min 2, max 30 and step 0.1 there are 281 ticks, indexes 0 to 280.
        int count = Math.round((maxValue - minValue) / step);
        int current = Math.round((value - minValue) / step);
        for (int i = 0; i <= count; i++) {
            float x = centre + (i - current) * tickSpacing;
            // Ticks outside the view are skipped, so only the visible ones are drawn.
            if (x < 0 || x > getWidth()) continue;
            // Every tenth tick counting from min is tall and labelled; with min 2 and step 0.1
            // those are 2, 3, 4 and so on.
            boolean major = i % 10 == 0;
            canvas.drawLine(x, 0, x, major ? height / 2 : height / 4, tickPaint);
            if (major) {
                float tick = Math.round((minValue + i * step) * 1000f) / 1000f;
                // Whole values drop the decimal, so 5.0 prints "5" and 5.5 prints "5.5".
                canvas.drawText(tick == (int) tick ? String.valueOf((int) tick) : String.valueOf(tick), x, height * 0.8f, textPaint);
            }
        }
        // Drawn last so it lies on top of the ticks.
        canvas.drawLine(centre, 0, centre, height / 2, linePaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                // Stops scrolling parents from taking over the drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                // A finger moving left gives a positive count and raises the value. The int cast
                // truncates, so at a spacing of 16px a 40px move gives 2 ticks.
                int ticks = (int) ((lastX - event.getX()) / tickSpacing);
                if (ticks != 0) {
                    // Only whole ticks are taken from lastX, so the leftover 8px of that example
                    // carries into the next move.
                    lastX -= ticks * tickSpacing;
                    moveBy(ticks);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Lets parents intercept touches again once the finger lifts.
                getParent().requestDisallowInterceptTouchEvent(false);
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    /** Moves the value by a number of steps and tells the listener when it changed. */
    public final void moveBy(int steps) {
        float next = snap(value + steps * step);
        // At either end, snap returns the same value, so no redraw happens and the listener is not
        // called.
        if (next != value) {
            value = next;
            invalidate();
            if (listener != null) listener.onValueChange(value);
        }
    }
}
