/*
 * Collects resource ids and text settings, then builds a CachedBitmapProvider, filling defaults
 * for anything left unset.
 */
package app.like.effect;

import android.content.Context;

import androidx.annotation.DrawableRes;

import com.example.common.R;

public class LikeEffectBuilder {
    public Context context;
    public int cacheSize;
    @DrawableRes
    public int[] emojiIds;
    @DrawableRes
    public int[] levelIds;
    @DrawableRes
    public int[] digitIds;
    public String[] texts;
    public float textSize;

    public LikeEffectBuilder(Context context) {
        this.context = context;
    }

    public LikeEffectBuilder setEmojiIds(@DrawableRes int[] emojiIds) {
        this.emojiIds = emojiIds;
        return this;
    }

    public LikeEffectBuilder setLevelIds(@DrawableRes int[] levelIds) {
        this.levelIds = levelIds;
        return this;
    }

    public LikeEffectBuilder setDigitIds(@DrawableRes int[] digitIds) {
        this.digitIds = digitIds;
        return this;
    }

    public BitmapProvider build() {
        // Defaults are a 32-entry cache, a single default emoji, three level captions when neither
        // level ids nor texts are given, and the dimension-resource text size whenever textSize is
        // below 24.
        if (cacheSize == 0) {
            cacheSize = 32;
        }
        if (emojiIds == null || emojiIds.length == 0) {
            emojiIds = new int[]{R.mipmap.common_like_default_icon};
        }
        // cacheSize, texts and textSize have no setters, so these defaults apply unless the public
        // fields are assigned directly.
        if (levelIds == null && texts == null) {
            texts = new String[]{"鼓励!", "加油!!", "太棒了!!!"};
        }
        if (textSize < 24) {
            textSize = context.getResources().getDimension(
                    R.dimen.common_like_default_text_size);
        }
        return new CachedBitmapProvider(
                context, cacheSize, emojiIds, digitIds, levelIds, texts, textSize);
    }
}
