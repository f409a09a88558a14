// Stand-in for the Google Mobile Ads SDK's AdView: a banner view that loads no ad, answers "no fill".
package com;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * A banner view. It stays empty: its requests go to its AdManager, which answers "no fill".
 */
public class AdView extends FrameLayout {

    public AdManager adManager = new AdManager();
    public String adUnitId;
    public AdSize adSize;

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void loadAd(AdRequest adRequest) {
        adManager.loadAd(adRequest);
    }

    public void setAdListener(AdListener adListener) {
        adManager.adListener = adListener;
    }
}
