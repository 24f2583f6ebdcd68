// Stand-in for Skeleton (com.ethanhua.skeleton): the shimmer over a placeholder, a band of the shimmer colour
// that sweeps across it while it is attached.
package com.ethanhua.skeleton;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.view.View;
import android.widget.FrameLayout;

class ShimmerFrame extends FrameLayout {

    private final Paint paint = new Paint();
    private final int color;
    private final ValueAnimator animator = ValueAnimator.ofFloat(-1f, 2f);
    private float position;

    ShimmerFrame(Context context, View child, int color) {
        super(context);
        this.color = color;
        setWillNotDraw(false);
        addView(child);
        animator.setDuration(1000);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.addUpdateListener(a -> {
            position = (float) a.getAnimatedValue();
            invalidate();
        });
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        animator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        animator.cancel();
        super.onDetachedFromWindow();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        float width = getWidth();
        float x = position * width;
        // The band here is always upright and sweeps left to right; the library tilts its shimmer
        // by the builder's angle(), 20 degrees by default.
        paint.setShader(new LinearGradient(x - width / 3, 0, x, 0,
                new int[]{color & 0x00FFFFFF, color, color & 0x00FFFFFF}, null, Shader.TileMode.CLAMP));
        canvas.drawRect(0, 0, width, getHeight(), paint);
    }
}
