// Stand-in for the Facebook Audience Network SDK's NativeBannerAd: loads no ad, answers "no fill".
package com.facebook.ads;

import android.content.Context;

/**
 * A native banner ad for one placement.
 */
public class NativeBannerAd extends NativeAdBase {

    public NativeBannerAd(Context context, String placementId) {
        super(context, placementId);
    }
}
