// Stand-in for the Google Mobile Ads SDK's AdRequest: a request for an ad.
package com;

/**
 * A generic ad request, made with its Builder.
 */
public class AdRequest {

    /** The code a listener gets when no ad was there to serve. */
    public static final int ERROR_CODE_NO_FILL = 3;

    public static class Builder {

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
