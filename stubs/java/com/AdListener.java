// Stand-in for the Google Mobile Ads SDK's AdListener: how an ad answers its load.
package com;

/**
 * Hears whether an ad loaded or failed. Both do nothing unless overridden.
 */
public abstract class AdListener {

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdLoaded() {
    }
}
