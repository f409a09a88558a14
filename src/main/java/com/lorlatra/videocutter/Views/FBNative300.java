/*
 * A LinearLayout that requests a native ad as soon as it is constructed. Each constructor calls
 * loadNativeAd, which creates the ad from a string-resource placement id and passes both the ad
 * and this layout to its listener. The ad is held only by that listener, since this class keeps no
 * field for it.
 */
package com.lorlatra.videocutter.Views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.FBNative300Listener;
import com.LoadingListener;
import com.facebook.ads.NativeAd;
import com.lorlatra.videocutter.R;

public class FBNative300 extends LinearLayout {

    /**
     * Only stored through setLoading; this class never reads it.
     */
    public LoadingListener loading;

    public final void loadNativeAd(){
        // Instantiate a NativeAd object.
        NativeAd nativeAd = new NativeAd(getContext(), getResources().getString(R.string.fb_native));
        // The ad is a local variable, so the listener is handed the ad itself as well as this
        // layout.
        nativeAd.setAdListener(new FBNative300Listener(this, nativeAd));

        // Request an ad
        nativeAd.loadAd();
    }

    public FBNative300(Context context) {
        super(context);
        loadNativeAd();
    }

    public FBNative300(Context context, AttributeSet attrs) {
        super(context, attrs);
        loadNativeAd();
    }

    public FBNative300(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        loadNativeAd();
    }

    public void setLoading(LoadingListener loading) {
        this.loading = loading;
    }
}
