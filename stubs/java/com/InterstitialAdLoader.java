// Stand-in for the Google Mobile Ads SDK's InterstitialAd: loads no ad, answers "no fill".
package com;

import android.content.Context;

/**
 * A full-screen ad for one ad unit. Requests go through adManager, which answers "no fill".
 */
public class InterstitialAdLoader {

    public Context context;
    public AdManager adManager = new AdManager();
    public String adUnitId;

    public InterstitialAdLoader(Context context) {
        this.context = context;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        adManager.adListener = adListener;
    }
}
