/*
 * Callback that BaseEffect.advance calls when elapsed reaches duration.
 */
package app.like.effect;

public interface OnFinishListener {
    void onFinish(Effect effect);
}
