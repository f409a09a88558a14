package com;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;
import com.lorlatra.videocutter.Views.FBCustomNativeBanner2;

/**
 * Tells the layout's loading listener that loading finished, whether the ad came or not.
 */
public class FBCustomNativeBannerListener implements NativeAdListener {

    public FBCustomNativeBanner2 layout;

    public FBCustomNativeBannerListener(FBCustomNativeBanner2 layout) {
        this.layout = layout;
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        if (layout.loading != null) layout.loading.onLoadFinished();
    }

    @Override
    public void onAdLoaded(Ad ad) {
        if (layout.loading != null) layout.loading.onLoadFinished();
    }
}
