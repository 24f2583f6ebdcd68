package player.render.api;

import android.graphics.Bitmap;
import android.view.View;

import com.shuyu.gsyvideoplayer.render.view.GSYVideoGLView;

import java.io.File;

import player.render.gl.GLRenderer;
import player.support.FrameSaveCallback;
import player.support.RenderConfig;

/**
 * 视频输出渲染
 */
public interface VideoRenderer {

    /**
     * 获取渲染输出view
     */
    View getRenderView();

    /**
     * 准备输出
     * @param config 渲染配置
     */
    void prepare(RenderConfig config, boolean xor);

    /**
     * 释放输出渲染器资源
     */
    void release();

    /**
     * 设置视频画幅内容的显示模式
     */
    void setRenderMode(int mode);

    /**
     * OpenGL渲染自定义渲染器
     */
    void setGLRenderer(GLRenderer renderer);

    /**
     * OpenGL渲染效果滤镜
     */
    void setGLEffectFilter(GSYVideoGLView.ShaderInterface filter);

    /**
     * 设置GL的矩阵Matrix
     */
    void setGLMVPMatrix(float[] MVPMatrix);

    /**
     * 保存视频截图
     *
     * @param path     图片的路径
     * @param high     是否需要高清的图片
     * @param callback 回调
     */
    void saveFrame(final File path, final boolean high, final FrameSaveCallback callback);

    /**
     * 获取视频帧
     */
    Bitmap captureBitmap();
}
