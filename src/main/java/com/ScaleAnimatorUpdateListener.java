package com;

import android.animation.ValueAnimator;

/**
 * Hands each animator frame's value to the view as its progress.
 */
public class ScaleAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public ScaleState state;

    public ScaleAnimatorUpdateListener(ScaleState state) {
        this.state = state;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        state.view.setProgress((Float) animation.getAnimatedValue());
    }
}
