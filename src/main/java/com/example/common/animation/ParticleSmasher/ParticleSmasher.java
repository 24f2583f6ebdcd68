/*
 * Full-screen overlay that adds itself to an activity's content frame when built, then draws every
 * Particle in its list on each onDraw pass. captureView renders a view into a fresh ARGB_8888
 * bitmap through one shared Canvas, and getRelativeRect puts a view's visible area into this
 * overlay's coordinates. createParticle and removeParticle edit the list that onDraw walks.
 */
package com.example.common.animation.ParticleSmasher;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class ParticleSmasher extends View {

    public List<Particle> mParticles = new ArrayList<>();

    public Canvas mCanvas;

    public ParticleSmasher(Activity context) {
        super(context);
        attachTo(context);
        initCanvas();
    }

    /**
     * Final, so a subclass cannot override a method that the constructor calls before the object
     * is fully built.
     */
    public final void attachTo(Activity c) {
        ViewGroup decor = (ViewGroup) c.findViewById(android.R.id.content);
        ViewGroup.LayoutParams lps = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        decor.addView(this, lps);
    }

    public Bitmap captureView(View v) {
        v.clearFocus();
        Bitmap transparentBmp = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        if (transparentBmp != null) {
            // The canvas is shared by every capture, so the lock keeps two calls from swapping its
            // bitmap mid-draw; clearing it afterwards leaves the canvas holding no bitmap.
            synchronized (mCanvas) {
                mCanvas.setBitmap(transparentBmp);
                v.draw(mCanvas);
                mCanvas.setBitmap(null);
            }
        }

        return transparentBmp;
    }

    public Rect getRelativeRect(View v) {
        Rect rect = new Rect();
        v.getGlobalVisibleRect(rect);

        int[] viewInWindow = new int[2];
        this.getLocationOnScreen(viewInWindow);
        // For example, a view visible at global top 300 with this overlay at screen y 80 ends up
        // with top 220.
        rect.offset(-viewInWindow[0], -viewInWindow[1]);

        return rect;
    }

    public final void initCanvas() {
        mCanvas = new Canvas();
    }

    public void removeParticle(Particle particle) {
        if (mParticles.contains(particle))
            mParticles.remove(particle);
    }

    public Particle createParticle(View v) {
        Particle part = new Particle(this, v);
        mParticles.add(part);
        return part;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        for (Particle particle : mParticles) {
            particle.draw(canvas);
        }
    }
}
