/*
 * Contract for a pooled effect: start builds particles at a point, and advance moves them each
 * frame.
 */
package app.like.effect;

import java.util.List;

public interface Effect {
    int getType();

    void reset();

    boolean isRunning();

    void start(int x, int y, BitmapProvider bitmapProvider);

    List<Particle> advance(long dt);

    void setOnFinishListener(OnFinishListener listener);

    boolean isPersistent();
}
