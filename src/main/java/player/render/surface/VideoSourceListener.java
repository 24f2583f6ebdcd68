package player.render.surface;

import player.render.gl.GLRenderer;

/**
 * Single callback that reports an event string from a GLRenderer, with a timeout and a
 * pause-override flag.
 */
public interface VideoSourceListener {

    void onSourceEvent(GLRenderer source, String event, int timeout, boolean overridePauseState);
}
