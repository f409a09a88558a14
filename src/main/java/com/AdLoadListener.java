package com;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.lorlatra.videocutter.ui.VideoCutterActivity;

/**
 * InterstitialLoadTask's ad listener: shows the ad once it loads; when it fails or is closed,
 * closes the task's dialog and tells the task's callback it is done.
 */
public class AdLoadListener implements InterstitialAdListener {

    public InterstitialLoadTask task;

    public AdLoadListener(InterstitialLoadTask task) {
        this.task = task;
    }

    public final void finish() {
        task.progressDialog.dismiss();
        ((VideoCutterActivity.ClickHandler.AdCallback) task.callback).onAdFinished();
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        finish();
    }

    @Override
    public void onAdLoaded(Ad ad) {
        task.interstitialAd.show();
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        finish();
    }
}
