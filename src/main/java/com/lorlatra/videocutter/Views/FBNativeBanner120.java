/*
 * A LinearLayout that requests a native banner ad as soon as it is constructed; each constructor
 * calls loadNativeBannerAd once.
 */
package com.lorlatra.videocutter.Views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.FBNativeBanner120Listener;
import com.LoadingListener;
import com.facebook.ads.NativeBannerAd;
import com.lorlatra.videocutter.R;

public class FBNativeBanner120 extends LinearLayout {

    /**
     * Only stored through setLoading; this class never reads it.
     */
    public LoadingListener loading;

    /**
     * Creates a native banner ad from the string-resource placement id, attaches a listener
     * holding this layout and the ad, then starts the request. The ad is a local variable, so only
     * the listener keeps it.
     */
    public final void loadNativeBannerAd(){
        // Instantiate a NativeBannerAd object.
        NativeBannerAd nativeBannerAd = new NativeBannerAd(getContext(), getResources().getString(R.string.fb_native_banner));
        // The listener is attached before loadAd, so it is in place for the whole request.
        nativeBannerAd.setAdListener(new FBNativeBanner120Listener(this, nativeBannerAd));

        // load the ad
        nativeBannerAd.loadAd();
    }

    public FBNativeBanner120(Context context) {
        super(context);
        loadNativeBannerAd();
    }

    public FBNativeBanner120(Context context, AttributeSet attrs) {
        super(context, attrs);
        loadNativeBannerAd();
    }

    public FBNativeBanner120(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        loadNativeBannerAd();
    }

    public void setLoading(LoadingListener loading) {
        this.loading = loading;
    }
}
