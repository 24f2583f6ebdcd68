/*
 * Shared timing for effects: advance adds each frame delta to elapsed and moves every particle
 * relative to the origin from setOrigin, and once elapsed reaches duration it clears running and
 * notifies the finish listener. Subclasses build the particle list in start, and reset rewinds
 * elapsed and empties that list.
 */
package app.like.effect;

import java.util.List;

public abstract class BaseEffect implements Effect {
    public OnFinishListener onFinishListener;
    public boolean running;
    public double elapsed;
    public int originX, originY;
    public long duration;
    public List<Particle> particles;

    public BaseEffect(long duration) {
        this.duration = duration;
    }

    @Override
    public List<Particle> advance(long dt) {
        elapsed += dt;
        // After the end is reached, particles are no longer updated and are returned at their last
        // positions; with duration 1000, elapsed 990 plus dt 16 ends the effect.
        if (elapsed >= duration) {
            // 特效播放完毕，通知监听者
            running = false;
            if (onFinishListener != null) {
                onFinishListener.onFinish(this);
            }
        } else {
            for (Particle particle : particles) {
                particle.update(originX, originY, elapsed);
            }
        }
        return particles;
    }

    @Override
    public void setOnFinishListener(OnFinishListener listener) {
        this.onFinishListener = listener;
    }

    public void setOrigin(int x, int y) {
        this.originX = x;
        this.originY = y;
    }

    @Override
    public boolean isPersistent() {
        return false;
    }

    @Override
    public boolean isRunning() {
        return running;
    }

    @Override
    public void reset() {
        elapsed = 0;
        if (particles != null) {
            particles.clear();
        }
    }
}
