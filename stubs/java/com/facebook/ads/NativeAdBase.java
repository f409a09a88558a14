// Stand-in for the Facebook Audience Network SDK's NativeAdBase: loads no ad, answers "no fill".
package com.facebook.ads;

import android.content.Context;

/**
 * Base of NativeAd and NativeBannerAd.
 */
public abstract class NativeAdBase extends AdBase<NativeAdListener> {

    public NativeAdBase(Context context, String placementId) {
        super(context, placementId);
    }
}
