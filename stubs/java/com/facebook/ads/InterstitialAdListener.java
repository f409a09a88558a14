// Stand-in for the Facebook Audience Network SDK's InterstitialAdListener: an interstitial's listener.
package com.facebook.ads;

/**
 * Hears an interstitial ad, and also when a shown one is closed.
 */
public interface InterstitialAdListener extends AdListener {

    void onInterstitialDismissed(Ad ad);
}
