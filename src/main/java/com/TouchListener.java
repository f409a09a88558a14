/*
 * Forwards each touch on a view to ParentPresenter: it records the touch, notifies the ad listener
 * holder when one is set, and returns false so the view still handles the event itself.
 */
package com;

import android.view.MotionEvent;
import android.view.View;

public final class TouchListener implements View.OnTouchListener {
    public final ParentPresenter parentPresenter;

    public TouchListener(ParentPresenter parentPresenter) {
        this.parentPresenter = parentPresenter;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        ParentPresenter presenter = this.parentPresenter;
        presenter.touchTracker.recordTouch();
        AdListenerHolder adListenerHolder = presenter.adListenerHolder;
        if (adListenerHolder != null) {
            ((AdListenerImpl) adListenerHolder).onViewTouched();
        }
        return false;
    }
}
