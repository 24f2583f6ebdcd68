/*
 * Single callback that delivers a Surface once it becomes available.
 */
package player.render.surface;

import android.view.Surface;

/**
 * surface监听
 */
public interface SurfaceAvailableListener {

    void onSurfaceAvailable(Surface surface);
}
