// Stand-in for the Google Mobile Ads SDK's ad manager (start-up and ad requests): loads no ad, answers "no fill".
package com;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * getInstance() is the SDK-wide start-up; each AdView and InterstitialAdLoader holds its own
 * instance to make its requests. loadAd fetches nothing: it answers ERROR_CODE_NO_FILL later on
 * the main thread, to whichever listener is set by then.
 */
public class AdManager {

    private static final AdManager instance = new AdManager();

    public String appId;
    public AdListener adListener;

    public static AdManager getInstance() {
        return instance;
    }

    /**
     * Keeps the app id. The stand-ins serve no ads, so nothing else is set up.
     */
    public void initialize(Context context, String appId, Object settings) {
        this.appId = appId;
    }

    public void loadAd(AdRequest adRequest) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (adListener != null) {
                    adListener.onAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL);
                }
            }
        });
    }
}
