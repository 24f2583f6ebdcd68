/*
 * Shows a combo tap count above the tap point, as digit bitmaps placed left of the tap x followed
 * by a level caption at x. The effect is persistent, so the pool returns the same active instance
 * for repeated taps, and each start rebuilds the digits.
 */
package app.like.effect;

import android.graphics.Bitmap;
import android.graphics.Paint;

import java.util.ArrayList;
import java.util.List;

/**
 * 数字类型的特效
 */
public class NumberEffect extends BaseEffect {
    public long lastTime;
    public int tapCount;

    public NumberEffect(long duration) {
        super(duration);
    }

    @Override
    public boolean isPersistent() {
        return true;
    }

    @Override
    public void start(int x, int y, BitmapProvider bitmapProvider) {
        reset();
        setOrigin(x, y);
        updateTapCount();
        particles = createDigits(x, y, bitmapProvider);
    }

    public final void updateTapCount() {
        // A tap within duration (1000 ms from the pool) of the previous tap extends the combo; a
        // longer gap restarts the count at 1.
        if (System.currentTimeMillis() - lastTime < duration) {
            tapCount++;
        } else {
            tapCount = 1;
        }
        lastTime = System.currentTimeMillis();
    }

    @Override
    public int getType() {
        return 2;
    }

    public List<Particle> createDigits(int x, int y, BitmapProvider bitmapProvider) {
        List<Particle> particles = new ArrayList<>();
        NumberSprite sprite;
        int base = 0;
        int tapCount = this.tapCount;
        // Digits are taken from lowest to highest, each placed further left by its own width; for
        // 23, the 3 sits at x minus its width, and the 2 sits just left of that.
        while (tapCount > 0) {
            // 从低位往高位构建数字粒子
            int d = tapCount % 10;
            Bitmap digitBitmap = bitmapProvider.digitBitmap(d);
            base += digitBitmap.getWidth();
            sprite = new NumberSprite(digitBitmap, x - base);
            particles.add(sprite);
            tapCount /= 10;
        }
        // The level is count/10 capped at 2: 9 taps give level 0, 15 taps give 1 and 40 taps give
        // 2.
        int ten = this.tapCount / 10;
        int level = ten <= 2 ? ten : 2;
        sprite = new NumberSprite(bitmapProvider.levelBitmap(level), x);
        particles.add(sprite);
        return particles;
    }

    public static class NumberSprite implements Particle {
        public Bitmap bitmap;
        public int posX, posY;

        public NumberSprite(Bitmap bitmap, int x) {
            this.bitmap = bitmap;
            posX = x;
        }

        @Override
        public void update(int x, int y, double dt) {
            // Ignores time, so every sprite stays 500 px above the origin, vertically centred on
            // that line.
            posY = y - 500 - bitmap.getHeight() / 2;
        }

        @Override
        public Paint getPaint() {
            return null;
        }

        @Override
        public Bitmap getBitmap() {
            return bitmap;
        }

        @Override
        public int getX() {
            return posX;
        }

        @Override
        public int getY() {
            return posY;
        }
    }
}
