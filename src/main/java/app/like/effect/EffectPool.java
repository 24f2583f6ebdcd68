/*
 * Reuses effects across taps. obtain first returns a still-active persistent effect of the type,
 * then takes a recycled one, and creates a new one only while fewer than capacity exist. recycle
 * moves an effect from active to recycled.
 */
package app.like.effect;

import java.util.ArrayList;
import java.util.List;

/**
 * 特效池，实现对象复用
 */
public class EffectPool {
    public List<Effect> active;
    public List<Effect> recycled;
    public int createdCount;
    public int particleCount;
    public int capacity;

    public EffectPool(int capacity, int particleCount) {
        this.capacity = capacity;
        this.particleCount = particleCount;
        active = new ArrayList<>(capacity);
        recycled = new ArrayList<>(capacity);
    }

    public List<Effect> getActive() {
        return active;
    }

    /**
     * Searches from the newest active effect backwards and matches only persistent effects, so
     * non-persistent types are never shared.
     */
    public final Effect findActive(int type) {
        for (int i = active.size() - 1; i >= 0; i--) {
            Effect effect = active.get(i);
            if (type == effect.getType() && effect.isPersistent()) {
                return effect;
            }
        }
        return null;
    }

    public boolean hasActive() {
        return active.size() > 0;
    }

    public Effect obtain(int type) {
        Effect effect = findActive(type);
        if (effect != null) {
            return effect;
        }
        effect = findRecycled(type);
        // Once capacity effects exist and none of the type is recycled, obtain returns null. Type
        // 1 creates a ParticleEffect and any other type a NumberEffect, each lasting 1000 ms.
        if (effect == null && createdCount < capacity) {
            ++createdCount;
            if (type == 1) {
                effect = new ParticleEffect(particleCount, 1000L);
            } else {
                effect = new NumberEffect(1000L);
            }
        }
        if (effect != null) {
            active.add(effect);
        }
        return effect;
    }


    public void recycle(Effect effect) {
        active.remove(effect);
        recycled.add(effect);
    }

    public void recycleAll() {
        // Iterates backwards because recycle removes entries from active; each effect is reset
        // after it is moved.
        for (int i = active.size() - 1; i >= 0; i--) {
            Effect effect = active.get(i);
            recycle(effect);
            effect.reset();
        }
    }

    public final Effect findRecycled(int type) {
        for (int i = recycled.size() - 1; i >= 0; i--) {
            if (type == recycled.get(i).getType()) {
                return recycled.remove(i);
            }
        }
        return null;
    }
}
