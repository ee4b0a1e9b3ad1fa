/* Stand-in, see data/Entry.kt: grows a chart's values from zero when it is animated. */
package com.brabenex.mpcharts.animation;

import android.animation.ValueAnimator;

public class ChartAnimator {
    private final ValueAnimator.AnimatorUpdateListener mListener;
    private float mPhaseY = 1f;

    public ChartAnimator(ValueAnimator.AnimatorUpdateListener listener) { mListener = listener; }

    public void animateY(int durationMillis) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(durationMillis);
        animator.addUpdateListener(a -> {
            mPhaseY = (float) a.getAnimatedValue();
            mListener.onAnimationUpdate(a);
        });
        mPhaseY = 0f;
        animator.start();
    }

    public float getPhaseY() { return mPhaseY; }
}
