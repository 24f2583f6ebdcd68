/*
 * Supplies an item-appearance animation for the adapter library's BaseAnimation hook: the view
 * starts 10% enlarged and half transparent and settles to normal size and full opacity over 280
 * ms.
 */
package app.like.anim;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import com.chad.library.adapter.base.animation.BaseAnimation;

public class ScaleFadeAnimator implements BaseAnimation {

    @Override
    public Animator[] animators(View view) {
        ObjectAnimator bubblesScaleYAnimator = ObjectAnimator.ofFloat(view, "scaleY",
                1.1f, 1.0f);
        ObjectAnimator bubblesScaleXAnimator = ObjectAnimator.ofFloat(view, "scaleX",
                1.1f, 1.0f);
        ObjectAnimator bubblesAlphaAnimator = ObjectAnimator.ofFloat(view, "alpha",
                0.5f, 1f);
        bubblesScaleYAnimator.setDuration(280);
        bubblesScaleXAnimator.setDuration(280);
        bubblesAlphaAnimator.setDuration(280);
        // Only the two scale animators decelerate; the alpha animator keeps its default
        // interpolator, so the fade and the shrink follow different curves over the same 280 ms.
        bubblesScaleYAnimator.setInterpolator(new DecelerateInterpolator());
        bubblesScaleXAnimator.setInterpolator(new DecelerateInterpolator());
        return new Animator[]{bubblesScaleYAnimator, bubblesScaleXAnimator, bubblesAlphaAnimator};
    }
}
