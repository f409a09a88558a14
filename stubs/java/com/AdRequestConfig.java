// Stand-in for the Google Mobile Ads SDK's interstitial ad request (with its builder).
package com;

/**
 * Wraps the request data that an InterstitialAdLoader's manager loads.
 */
public class AdRequestConfig {

    public final AdRequest requestData;

    public AdRequestConfig(AdRequest requestData) {
        this.requestData = requestData;
    }

    public static class AdRequestBuilder {

        public AdRequestConfig build() {
            return new AdRequestConfig(new AdRequest.Builder().build());
        }
    }
}
