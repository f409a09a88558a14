// Stand-in for the Google Mobile Ads SDK's ad listener: notes that the ad view was touched.
package com;

public final class AdListenerImpl implements AdListenerHolder {
    public int viewTouches;

    public void onViewTouched() {
        viewTouches++;
    }
}
