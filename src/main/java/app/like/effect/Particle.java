package app.like.effect;

import android.graphics.Bitmap;
import android.graphics.Paint;

/**
 * 特效粒子接口
 */
public interface Particle {
    /**
     * 在advance的时候调用，
     * 更新粒子的位置或者透明度信息
     */
    void update(int originX, int originY, double progress);

    /**
     * 获取粒子对象的Paint信息
     */
    Paint getPaint();

    /**
     * 获取粒子对象的Bitmap信息
     */
    Bitmap getBitmap();

    /**
     * 粒子x位置
     */
    int getX();

    /**
     * 粒子y位置
     */
    int getY();
}
