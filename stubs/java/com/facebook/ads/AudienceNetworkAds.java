// Stand-in for the Facebook Audience Network SDK's AudienceNetworkAds: the SDK's start-up.
package com.facebook.ads;

import android.content.Context;

/**
 * Starts the SDK. The stand-ins serve no ads, so there is nothing to start.
 */
public class AudienceNetworkAds {

    public static void initialize(Context context) {
    }
}
