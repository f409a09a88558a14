// Stand-in for the Google Mobile Ads SDK's touch tracker: counts the touches on an ad view.
package com;

public final class TouchTracker {
    public int touches;

    public void recordTouch() {
        touches++;
    }
}
