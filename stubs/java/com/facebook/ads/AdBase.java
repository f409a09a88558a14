// Stand-in for what the Facebook Audience Network SDK's ads share: loads no ad, answers "no fill".
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * An ad for one placement. loadAd fetches nothing: it answers NO_FILL later on the main thread,
 * to whichever listener is set by then.
 */
public abstract class AdBase<L extends AdListener> implements Ad {

    public Context context;
    public String placementId;
    public L adListener;

    public AdBase(Context context, String placementId) {
        this.context = context;
        this.placementId = placementId;
    }

    public void setAdListener(L adListener) {
        this.adListener = adListener;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (adListener != null) {
                    adListener.onError(AdBase.this, AdError.NO_FILL);
                }
            }
        });
    }
}
