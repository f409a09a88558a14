/*
 * Reports the end of a NativeAd load to the FBNative300 view's loading listener, for both success
 * and error, and skips the call when no listener is set.
 */
package com;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;
import com.lorlatra.videocutter.Views.FBNative300;

/**
 * Tells the view's loading listener that loading finished, whether the ad came or not.
 */
public class FBNative300Listener implements NativeAdListener {

    public FBNative300 view;
    /**
     * Stored alongside the view, but neither callback reads it.
     */
    public NativeAd nativeAd;

    public FBNative300Listener(FBNative300 view, NativeAd nativeAd) {
        this.view = view;
        this.nativeAd = nativeAd;
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        if (view.loading != null) view.loading.onLoadFinished();
    }

    @Override
    public void onAdLoaded(Ad ad) {
        if (view.loading != null) view.loading.onLoadFinished();
    }
}
