// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer): the GL render view; here only its shader type.
package com.shuyu.gsyvideoplayer.render.view;

import android.content.Context;
import android.opengl.GLSurfaceView;

public class GSYVideoGLView extends GLSurfaceView {

    /** A fragment shader applied to the video frames. */
    public interface ShaderInterface {
        String getShader(GLSurfaceView mGlSurfaceView);
    }

    /**
     * Sets no renderer, unlike the library's view, which draws video frames.
     */
    public GSYVideoGLView(Context context) {
        super(context);
    }
}
