/*
 * Callback contract for a Surface's lifecycle: available, resized to a new width and height,
 * destroyed with a boolean result, and updated.
 */
package player.render.surface;

import android.view.Surface;

/**
 * Surface状态变化
 */
public interface SurfaceEventListener {

    void onSurfaceAvailable(Surface surface);

    void onSurfaceSizeChanged(Surface surface, int width, int height);

    boolean onSurfaceDestroyed(Surface surface);

    void onSurfaceUpdated(Surface surface);
}
