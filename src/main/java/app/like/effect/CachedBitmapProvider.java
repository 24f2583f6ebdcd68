/*
 * Supplies emoji, level and digit bitmaps, decoding them from drawable resources or, when no level
 * or digit resources are given, drawing text instead. Every result goes into one LRU cache keyed
 * by integer, with level and digit keys OR-ed with their own flag. A bitmap is decoded or rendered
 * only on a cache miss and is then stored for later calls.
 */
package app.like.effect;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.text.TextPaint;
import android.util.LruCache;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;

public class CachedBitmapProvider implements BitmapProvider {
    /**
     * level和digit对应资源文件在缓存中对应的key标记
     */
    public int digitKeyFlag = 7 << 28;
    public int levelKeyFlag = Integer.MIN_VALUE;
    public Context context;
    public LruCache<Integer, Bitmap> bitmapCache;
    /**
     * emoji资源id数组
     */
    @DrawableRes
    public int[] emojiIds;
    /**
     * level资源id数组
     */
    @DrawableRes
    public int[] levelIds;
    /**
     * digit资源id数组
     */
    @DrawableRes
    public int[] digitIds;
    /**
     * level文案数组
     */
    public String[] texts;
    /**
     * 文字大小
     */
    public float textSize;

    public CachedBitmapProvider(
            Context context, int cacheSize, @DrawableRes int[] emojiIds,
            @DrawableRes int[] digitIds, @DrawableRes int[] levelIds,
            String[] texts, float textSize) {
        // With LruCache's default entry size of one, cacheSize is the number of bitmaps kept
        // before the least recently used one is evicted.
        bitmapCache = new LruCache<>(cacheSize);
        this.emojiIds = emojiIds;
        this.digitIds = digitIds;
        this.levelIds = levelIds;
        this.texts = texts;
        this.context = context;
        this.textSize = textSize;
    }

    /**
     * 从缓存中获取一个Bitmap，
     * 如果没有，解码新的Bitmap并加入缓存
     */
    @Override
    public Bitmap randomBitmap() {
        // Math.random is below 1, so the index is uniform over 0 to length-1; with 20 ids, a draw
        // of 0.37 gives index 7.
        int i = (int) (Math.random() * emojiIds.length);
        Bitmap emoji = bitmapCache.get(emojiIds[i]);
        if (emoji == null) {
            emoji = BitmapFactory.decodeResource(context.getResources(), emojiIds[i]);
            bitmapCache.put(emojiIds[i], emoji);
        }
        return emoji;
    }

    @NonNull
    @Override
    public Bitmap levelBitmap(int level) {
        Bitmap levelBitmap;
        if (levelIds != null && levelIds.length > 0) {
            // Levels past the last resource are clamped to it; with three level ids, level 5 uses
            // index 2.
            level = Math.min(level, levelIds.length - 1);
            levelBitmap = bitmapCache.get(levelKeyFlag | levelIds[level]);
            if (levelBitmap == null) {
                levelBitmap = BitmapFactory.decodeResource(context.getResources(), levelIds[level]);
                bitmapCache.put(levelKeyFlag | levelIds[level], levelBitmap);
            }
        } else {
            // The cache key uses the level itself while the text index is clamped, so each level
            // past the last text caches its own rendering of that last text.
            levelBitmap = bitmapCache.get(levelKeyFlag | level);
            if (levelBitmap == null) {
                int index = Math.min(level, texts.length - 1);
                levelBitmap = renderText(textSize, texts[index]);
                bitmapCache.put(levelKeyFlag | level, levelBitmap);
            }
        }
        return levelBitmap;
    }

    @NonNull
    @Override
    public Bitmap digitBitmap(int digit) {
        Bitmap digitBitmap;
        if (digitIds != null && digitIds.length > 0) {
            // 获取digit
            int index = digit % digitIds.length;
            digitBitmap = bitmapCache.get(digitIds[index] | digitKeyFlag);
            if (digitBitmap == null) {
                digitBitmap = BitmapFactory.decodeResource(context.getResources(), digitIds[index]);
                bitmapCache.put(digitIds[index] | digitKeyFlag, digitBitmap);
            }
        } else {
            digitBitmap = bitmapCache.get(digit | digitKeyFlag);
            if (digitBitmap == null) {
                digitBitmap = renderText(textSize, String.valueOf(digit));
                bitmapCache.put(digit | digitKeyFlag, digitBitmap);
            }
        }
        return digitBitmap;
    }

    /**
     * Draws black text onto a transparent ARGB_4444 bitmap that is as wide as the measured text
     * and textSize tall. The baseline sits at y = textSize, so any descenders fall outside the
     * bitmap.
     */
    public Bitmap renderText(float textSize, String text) {
        TextPaint p = new TextPaint();
        p.setColor(Color.BLACK);
        p.setTextSize(textSize);
        Bitmap textBitmap = Bitmap.createBitmap(
                (int) p.measureText(String.valueOf(text)), (int) textSize, Bitmap.Config.ARGB_4444);
        Canvas tmpCanvas = new Canvas(textBitmap);
        tmpCanvas.drawColor(Color.TRANSPARENT);
        tmpCanvas.drawText(String.valueOf(text), 0, textSize, p);
        return textBitmap;
    }
}
