/*
 * Bursts randomly chosen emoji outward from the tap point. start creates particleCount sprites,
 * each with its own direction and speed, and every advance moves them along a falling arc while
 * fading them near the end.
 */
package app.like.effect;

import android.graphics.Bitmap;
import android.graphics.Paint;

import java.util.ArrayList;
import java.util.List;

/**
 * 任意数量表现形式的特效
 */
public class ParticleEffect extends BaseEffect {
    public int particleCount;

    public ParticleEffect(int count, long duration) {
        super(duration);
        this.particleCount = count;
    }

    @Override
    public int getType() {
        return 1;
    }

    @Override
    public void start(int x, int y, BitmapProvider bitmapProvider) {
        reset();
        setOrigin(x, y);
        particles = createParticles(x, y, bitmapProvider);
    }

    public List<Particle> createParticles(int x, int y, BitmapProvider bitmapProvider) {
        List<Particle> particles = new ArrayList<>(particleCount);
        ParticleSprite sprite;
        // 创建ParticleSprite对应particleCount个Particle对象，按方向构建运动参数
        for (int i = 0; i < particleCount; i++) {
            // Angles step 30 degrees per particle plus up to 45 degrees of jitter, and speeds
            // range from 500 to 700 px per second; particle 2 gets an angle between 60 and 105
            // degrees.
            double angle = i * 30 + Math.random() * 45;
            double speed = 500 + Math.random() * 200;
            sprite = new ParticleSprite(angle, speed, bitmapProvider.randomBitmap());
            particles.add(sprite);
        }
        return particles;
    }

    public static class ParticleSprite implements Particle {
        public int alpha;
        public double angle;
        public double speed;
        public int posX, posY;
        public Paint paint;
        public Bitmap bitmap;

        public ParticleSprite(double angle, double speed, Bitmap bitmap) {
            this.angle = angle;
            this.speed = speed;
            this.bitmap = bitmap;
            paint = new Paint();
        }

        @Override
        public void update(int x, int y, double dt) {
            // Progress divides elapsed milliseconds by a fixed 1000, regardless of duration. Alpha
            // stays at 255 until progress reaches 0.65, then falls linearly, so 0.8 gives 51.
            double progress = dt / 1000;
            // 更新透明度，一开始透明度不变，最后渐变成全透明
            alpha = progress < 0.65 ? 255 : (int) (255 * (1 - progress));
            paint.setAlpha(alpha);

            // 水平和垂直的偏移量，dx，dy
            double dx = speed * Math.cos(angle * Math.PI / 180);
            // The sign is negated because screen y grows downward, so positive angles move the
            // particle up.
            double dy = -speed * Math.sin(angle * Math.PI / 180);

            // 计算当前位置x，y点坐标
            posX = (int) (x + dx * progress - bitmap.getWidth() / 2);
            // The 800 * p² / 2 term adds constant downward acceleration. Subtracting half the
            // bitmap size makes the position the top-left corner that centres the image on the
            // path.
            posY = (int) (y + dy * progress + 800 * progress * progress / 2 - bitmap.getHeight() / 2);
        }

        @Override
        public Paint getPaint() {
            return paint;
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
