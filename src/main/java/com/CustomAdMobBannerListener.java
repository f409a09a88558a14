package com;

import com.lorlatra.videocutter.Views.CustomAdMobBanner;

/**
 * Tells the banner's loading listener that loading finished, whether the ad came or not.
 */
public class CustomAdMobBannerListener extends AdListener {

    public CustomAdMobBanner banner;

    public CustomAdMobBannerListener(CustomAdMobBanner banner) {
        this.banner = banner;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        if (banner.loading != null) banner.loading.onLoadFinished();
    }

    @Override
    public void onAdLoaded() {
        if (banner.loading != null) banner.loading.onLoadFinished();
    }
}
