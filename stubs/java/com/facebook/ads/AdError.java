// Stand-in for the Facebook Audience Network SDK's AdError: the error a listener gets.
package com.facebook.ads;

/**
 * Why an ad did not load. The stand-ins only ever answer NO_FILL.
 */
public class AdError {

    public static final AdError NO_FILL = new AdError(1001, "No fill");

    public final int errorCode;
    public final String errorMessage;

    public AdError(int errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }
}
