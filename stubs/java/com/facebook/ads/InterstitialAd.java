// Stand-in for the Facebook Audience Network SDK's InterstitialAd: loads no ad, answers "no fill".
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * A full-screen ad for one placement. loadAd fetches nothing: it answers NO_FILL later on the
 * main thread, to whichever listener is set by then.
 */
public class InterstitialAd implements Ad {

    public Context context;
    public String placementId;
    public InterstitialAdListener adListener;

    public InterstitialAd(Context context, String placementId) {
        this.context = context;
        this.placementId = placementId;
    }

    public void setAdListener(InterstitialAdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (adListener != null) {
                    adListener.onError(InterstitialAd.this, AdError.NO_FILL);
                }
            }
        });
    }

    /**
     * Shows a loaded ad. None ever loads here, so nothing is shown and this gives false.
     */
    public boolean show() {
        return false;
    }
}
