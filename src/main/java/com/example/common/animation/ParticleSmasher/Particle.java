/*
 * Turns a view into a burst of coloured dots that a ParticleSmasher draws. start takes the view's
 * bitmap and its position from the smasher, samples one colour and one random velocity per 8-pixel
 * cell, and runs an 800 ms animator. Each animation frame sets progress and invalidates the
 * smasher, whose drawing calls draw, so progress is the state the animator and draw share.
 */
package com.example.common.animation.ParticleSmasher;

import android.animation.ValueAnimator;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import java.util.Random;

/**
 * One view broken into dots of its own colours that fly apart and fade on a ParticleSmasher; the view is
 * hidden while they fly and shown again at the end, when the particle leaves the smasher.
 */
public class Particle {
    private static final int SIZE = 8;
    private final ParticleSmasher smasher;
    private final View view;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Empty until start runs, so a draw before start paints nothing.
     */
    private float[][] dots = new float[0][];
    private int[] colors = new int[0];
    /**
     * Animation fraction from 0 to 1, written by the animator and read by draw.
     */
    private float progress;

    public Particle(ParticleSmasher smasher, View view) {
        this.smasher = smasher;
        this.view = view;
    }

    public void start() {
        Bitmap bitmap = smasher.captureView(view);
        Rect rect = smasher.getRelativeRect(view);
        Random random = new Random();
        // At least one cell each way, so a view under 8 pixels still gives one dot; for example, a
        // 100×50 bitmap gives 12 columns, 6 rows and 72 dots.
        int cols = Math.max(1, bitmap.getWidth() / SIZE);
        int rows = Math.max(1, bitmap.getHeight() / SIZE);
        dots = new float[cols * rows][];
        colors = new int[cols * rows];
        // Horizontal speed spans −0.5 to +0.5 view widths and vertical speed −0.8 to +0.2 heights,
        // so most dots fly upward.
        for (int r = 0; r < rows; r++) {
            for (int c = 0; c < cols; c++) {
                // Each cell takes the colour of its top-left pixel, clamped to the bitmap's last
                // column and row.
                colors[r * cols + c] = bitmap.getPixel(Math.min(c * SIZE, bitmap.getWidth() - 1), Math.min(r * SIZE, bitmap.getHeight() - 1));
                // x, y, speed x, speed y
                dots[r * cols + c] = new float[]{rect.left + c * SIZE, rect.top + r * SIZE,
                        (random.nextFloat() - 0.5f) * rect.width(), (random.nextFloat() - 0.8f) * rect.height()};
            }
        }
        view.setVisibility(View.INVISIBLE);
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f).setDuration(800);
        animator.addUpdateListener(a -> {
            progress = (float) a.getAnimatedValue();
            smasher.invalidate();
            // The final update reports 1, so the particle leaves the smasher and the view
            // reappears once the burst ends.
            if (progress >= 1f) {
                smasher.removeParticle(this);
                view.setVisibility(View.VISIBLE);
            }
        });
        animator.start();
    }

    public void draw(Canvas canvas) {
        for (int i = 0; i < dots.length; i++) {
            float[] dot = dots[i];
            paint.setColor(colors[i]);
            // setAlpha after setColor replaces the colour's alpha with the original alpha scaled
            // by 1 − progress; an opaque dot at progress 0.5 gets alpha 127.
            paint.setAlpha((int) (((colors[i] >>> 24) & 0xFF) * (1f - progress)));
            // By the end each dot has moved its full velocity, and its radius has shrunk from 4 to
            // 2 pixels.
            canvas.drawCircle(dot[0] + dot[2] * progress, dot[1] + dot[3] * progress, SIZE / 2f * (1f - progress / 2), paint);
        }
    }
}
