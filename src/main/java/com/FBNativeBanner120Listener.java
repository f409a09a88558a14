/*
 * Ends the FBNativeBanner120 view's loading state when its native banner ad either loads or fails.
 * Nothing about the ad itself is shown here.
 */
package com;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;
import com.lorlatra.videocutter.Views.FBNativeBanner120;

/**
 * Tells the view's loading listener that loading finished, whether the ad came or not.
 */
public class FBNativeBanner120Listener implements NativeAdListener {

    public FBNativeBanner120 view;
    /**
     * Held with the view; neither callback reads it.
     */
    public NativeBannerAd nativeBannerAd;

    public FBNativeBanner120Listener(FBNativeBanner120 view, NativeBannerAd nativeBannerAd) {
        this.view = view;
        this.nativeBannerAd = nativeBannerAd;
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // The null check lets the view run with no loading listener attached.
        if (view.loading != null) view.loading.onLoadFinished();
    }

    @Override
    public void onAdLoaded(Ad ad) {
        if (view.loading != null) view.loading.onLoadFinished();
    }
}
