package com;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * Tells the view's animation listener when the text change has ended.
 */
public class ScaleAnimatorListener extends AnimatorListenerAdapter {
    public ScaleState state;

    public ScaleAnimatorListener(ScaleState state) {
        this.state = state;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (state.animationListener != null) {
            state.animationListener.onAnimationEnd(state.view);
        }
    }
}
