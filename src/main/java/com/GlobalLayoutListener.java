package com;

import android.view.ViewTreeObserver;

/**
 * Re-measures the texts after each layout, once the view's size and paint are known.
 */
public class GlobalLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public ScaleState state;

    public GlobalLayoutListener(ScaleState state) {
        this.state = state;
    }

    @Override
    public void onGlobalLayout() {
        state.prepareAnimation();
    }
}
