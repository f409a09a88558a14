// Stand-in for the Facebook Audience Network SDK's AdListener: how an ad answers its load.
package com.facebook.ads;

/**
 * Hears whether an ad loaded or failed.
 */
public interface AdListener {

    void onError(Ad ad, AdError adError);

    void onAdLoaded(Ad ad);
}
