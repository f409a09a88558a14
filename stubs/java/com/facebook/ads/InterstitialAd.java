// Stand-in for the Facebook Audience Network SDK's InterstitialAd: loads no ad, answers "no fill".
package com.facebook.ads;

import android.content.Context;

/**
 * A full-screen ad for one placement.
 */
public class InterstitialAd extends AdBase<InterstitialAdListener> {

    public InterstitialAd(Context context, String placementId) {
        super(context, placementId);
    }

    /**
     * Shows a loaded ad. None ever loads here, so nothing is shown and this gives false.
     */
    public boolean show() {
        return false;
    }
}
