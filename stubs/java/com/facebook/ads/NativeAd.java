// Stand-in for the Facebook Audience Network SDK's NativeAd: loads no ad, answers "no fill".
package com.facebook.ads;

import android.content.Context;

/**
 * A native ad for one placement.
 */
public class NativeAd extends NativeAdBase {

    public NativeAd(Context context, String placementId) {
        super(context, placementId);
    }
}
