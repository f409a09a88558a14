package com;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;

/**
 * The home screen's native ad listener. The home screen has no loading indicator, so an
 * answer changes nothing there.
 */
public class HomeNativeAdListener implements NativeAdListener {

    public HomeFragment fragment;

    public HomeNativeAdListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(Ad ad, AdError adError) {
    }

    @Override
    public void onAdLoaded(Ad ad) {
    }
}
