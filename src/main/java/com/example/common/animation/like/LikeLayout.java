/*
 * Floating like effect: emitEruption takes effects from an EffectPool, starts them at a point, and
 * starts a handler that invalidates the view every 40 ms while any effect is active. Each draw
 * advances every active effect by 40 and paints its particles' bitmaps. A finished effect comes
 * back through onFinish and is reset and returned to the pool. XML attributes set the pool sizes
 * and whether each of the two effect kinds runs.
 */
package com.example.common.animation.like;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.common.R;

import java.lang.ref.WeakReference;
import java.util.List;

import app.like.effect.BitmapProvider;
import app.like.effect.Effect;
import app.like.effect.EffectPool;
import app.like.effect.LikeEffectBuilder;
import app.like.effect.OnFinishListener;
import app.like.effect.Particle;

/**
 * 类: LikeLayout <br>
 */
public class LikeLayout extends View implements OnFinishListener {

    /**
     * Built in initView from max_eruption_total (default 16) and eruption_element_amount (default
     * 4).
     */
    public EffectPool animationManager;

    public boolean showText;
    public boolean showEmoji;

    public BitmapProvider provider;

    public LikeHandler handler;

    public LikeLayout(@NonNull Context context) {
        this(context, null);
    }

    public LikeLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LikeLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs, defStyleAttr);
    }

    @Override
    public void onFinish(Effect frame) {
        recycleFrame(frame);
    }

    public boolean isAnimating() {
        return animationManager.hasActive();
    }

    public final void initView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        handler = new LikeHandler(this);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.LikeLayout, defStyleAttr, 0);
        int listSize = typedArray.getInteger(R.styleable.LikeLayout_eruption_element_amount, 4);
        int maxTotal = typedArray.getInteger(R.styleable.LikeLayout_max_eruption_total, 16);
        showEmoji = typedArray.getBoolean(R.styleable.LikeLayout_show_emoji, true);
        showText = typedArray.getBoolean(R.styleable.LikeLayout_show_text, true);
        typedArray.recycle();

        animationManager = new EffectPool(maxTotal, listSize);
    }

    /**
     * Set the coordinates of the eruption point to start the effect.
     *
     * @param x X-axis of the eruption point.
     * @param y Y-axis of the eruption point.
     */
    public void emitEruption(int x, int y) {
        // With both switches off, nothing starts and no redraw is scheduled.
        if (!showEmoji && !showText) return;

        if (showEmoji) {
            Effect effect;
            // The emoji branch asks the pool with 1 and starts the effect only if one came back
            // that is not already running; the text branch asks with 2 and has no running check.
            effect = animationManager.obtain(1);
            if (effect != null && !effect.isRunning()) {
                effect.setOnFinishListener(this);
                effect.start(x, y, getProvider());
            }
        }
        if (showText) {
            Effect effect;
            effect = animationManager.obtain(2);

            if (effect != null) {
                effect.setOnFinishListener(this);
                effect.start(x, y, getProvider());
            }

        }
        // Dropping any pending tick before posting a new one keeps a single 40 ms redraw chain,
        // however quickly calls arrive.
        handler.removeMessages(1001);
        handler.sendEmptyMessageDelayed(1001, 40);
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);

        if (!animationManager.hasActive()) return;

        List<Effect> frames = animationManager.getActive();
        Effect frame;
        // Walks from the last active effect to the first, so if advancing one removes it from the
        // list, the entries not yet visited keep their indices.
        for (int frameIndex = frames.size() - 1; frameIndex >= 0; frameIndex--) {
            frame = frames.get(frameIndex);
            List<Particle> particles = frame.advance(40);

            for (Particle particle : particles) {
                canvas.drawBitmap(particle.getBitmap(), particle.getX(), particle.getY(), particle.getPaint());
            }
        }
    }

    public final void recycleFrame(Effect frame) {
        Log.v("LikeLayout", "=== AnimationFrame recycle ===");
        frame.reset();
        animationManager.recycle(frame);
    }


    /**
     * Builds a default LikeEffectBuilder provider on first use; passing null to setProvider makes
     * the next call build a fresh one.
     */
    public BitmapProvider getProvider() {
        if (provider == null) {
            provider = new LikeEffectBuilder(getContext())
                    .build();

        }

        return provider;
    }

    public void setProvider(BitmapProvider provider) {
        this.provider = provider;
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // When nothing is active there is nothing to clean up; otherwise every effect goes back to
        // the pool and the pending tick is removed.
        if (!isAnimating()) return;

        animationManager.recycleAll();
        handler.removeMessages(1001);
    }

    public static final class LikeHandler extends Handler {
        /**
         * Held weakly so queued messages do not keep the view reachable; each tick checks for a
         * cleared reference before using it.
         */
        public WeakReference<LikeLayout> layoutRef;

        public LikeHandler(LikeLayout layout) {
            layoutRef = new WeakReference<>(layout);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (msg.what != 1001) return;

            if (layoutRef == null || layoutRef.get() == null) return;

            layoutRef.get().invalidate();

            // Reposts only while effects remain active, so the loop ends by itself once the pool
            // is idle.
            if (layoutRef.get().isAnimating()) {
                sendEmptyMessageDelayed(1001, 40);
            }
        }
    }
}
