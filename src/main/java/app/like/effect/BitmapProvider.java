package app.like.effect;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

/**
 * 资源解码和缓存，需要提供表情，level和digit资源图片
 */
public interface BitmapProvider {
    /**
     * 随机获取一个Bitmap
     */
    Bitmap randomBitmap();

    /**
     * 获取level对应的Bitmap
     *
     * @param level 连击等级
     */
    @NonNull
    Bitmap levelBitmap(int level);

    /**
     * 获取一个digit对应数字的Bitmap
     *
     * @param digit 要获取的数字
     */
    @NonNull
    Bitmap digitBitmap(int digit);
}
