/*
 * A NativeAdLayout that requests a native banner ad as soon as it is constructed. Each constructor
 * calls loadNativeBanner, which creates the ad from a string-resource placement id and attaches a
 * listener that receives this layout. The ad is kept in a public field and the loading callback in
 * another, so code outside the class can reach both.
 */
package com.lorlatra.videocutter.Views;

import android.content.Context;
import android.util.AttributeSet;

import com.FBCustomNativeBannerListener;
import com.LoadingListener;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeBannerAd;
import com.lorlatra.videocutter.R;

public class FBCustomNativeBanner2 extends NativeAdLayout {

    /**
     * Replaced with a new instance each time loadNativeBanner runs.
     */
    public NativeBannerAd nativeBannerAd;
    /**
     * Only stored through setLoading; this class never reads it.
     */
    public LoadingListener loading;

    public final void loadNativeBanner(){

        // Instantiate a NativeBannerAd object.
        nativeBannerAd = new NativeBannerAd(getContext(), getResources().getString(R.string.fb_native_banner));
        // The listener is attached before loadAd, so it is in place when the request starts.
        nativeBannerAd.setAdListener(new FBCustomNativeBannerListener(this));

        // load the ad
        nativeBannerAd.loadAd();
    }

    public FBCustomNativeBanner2(Context context) {
        super(context);
        loadNativeBanner();
    }

    public FBCustomNativeBanner2(Context context, AttributeSet attrs) {
        super(context, attrs);
        loadNativeBanner();
    }

    public FBCustomNativeBanner2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        loadNativeBanner();
    }

    public void setLoading(LoadingListener loading) {
        this.loading = loading;
    }
}
