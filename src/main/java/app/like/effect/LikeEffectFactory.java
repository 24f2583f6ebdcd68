/*
 * Builds the default BitmapProvider with twenty emoji, ten digit and three level images, so the
 * provider decodes resources instead of drawing text.
 */
package app.like.effect;

import android.content.Context;

import com.example.common.R;

public class LikeEffectFactory {
    public static BitmapProvider createProvider(Context context) {
        LikeEffectBuilder builder = new LikeEffectBuilder(context);
        // Emoji are picked at random from this array, so their order does not matter.
        int emoji_ids[] = new int[]{
                R.mipmap.emoji_1,
                R.mipmap.emoji_2,
                R.mipmap.emoji_3,
                R.mipmap.emoji_4,
                R.mipmap.emoji_5,
                R.mipmap.emoji_6,
                R.mipmap.emoji_7,
                R.mipmap.emoji_8,
                R.mipmap.emoji_9,
                R.mipmap.emoji_10,
                R.mipmap.emoji_11,
                R.mipmap.emoji_12,
                R.mipmap.emoji_13,
                R.mipmap.emoji_14,
                R.mipmap.emoji_15,
                R.mipmap.emoji_16,
                R.mipmap.emoji_17,
                R.mipmap.emoji_18,
                R.mipmap.emoji_19,
                R.mipmap.emoji_20
        };
        builder.setEmojiIds(emoji_ids);
        // Digits must be listed in numeric order, because the provider indexes this array by digit
        // value modulo its length; position 0 must hold the image for 0.
        int digit_ids[] = new int[]{
                R.mipmap.multi_digg_num_0,
                R.mipmap.multi_digg_num_1,
                R.mipmap.multi_digg_num_2,
                R.mipmap.multi_digg_num_3,
                R.mipmap.multi_digg_num_4,
                R.mipmap.multi_digg_num_5,
                R.mipmap.multi_digg_num_6,
                R.mipmap.multi_digg_num_7,
                R.mipmap.multi_digg_num_8,
                R.mipmap.multi_digg_num_9
        };
        builder.setDigitIds(digit_ids);
        // The three images match the levels 0 to 2 that NumberEffect requests; the provider clamps
        // any higher level to the last image.
        int level_ids[] = new int[]{
                R.mipmap.multi_digg_word_level_1,
                R.mipmap.multi_digg_word_level_2,
                R.mipmap.multi_digg_word_level_3
        };
        builder.setLevelIds(level_ids);
        return builder.build();
    }
}
