// Stand-in for the Facebook Audience Network SDK's NativeAdBase: loads no ad, answers "no fill".
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Base of NativeAd and NativeBannerAd. loadAd fetches nothing: it answers NO_FILL later on the
 * main thread, to whichever listener is set by then.
 */
public abstract class NativeAdBase implements Ad {

    public Context context;
    public String placementId;
    public NativeAdListener adListener;

    public NativeAdBase(Context context, String placementId) {
        this.context = context;
        this.placementId = placementId;
    }

    public void setAdListener(NativeAdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (adListener != null) {
                    adListener.onError(NativeAdBase.this, AdError.NO_FILL);
                }
            }
        });
    }
}
