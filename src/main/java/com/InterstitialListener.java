package com;

/**
 * The home screen's interstitial listener. The home buttons do not wait for the interstitial,
 * so its answer changes nothing there.
 */
public class InterstitialListener extends AdListener {

    public HomeFragment fragment;

    public InterstitialListener(HomeFragment fragment) {
        this.fragment = fragment;
    }
}
