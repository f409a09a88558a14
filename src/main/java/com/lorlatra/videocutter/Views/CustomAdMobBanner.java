/*
 * A LinearLayout that creates and starts loading an adaptive banner ad as soon as it is built.
 * Every constructor calls loadBanner, which adds a new AdView, sizes it via getAdSize and loads a
 * default request. A listener is also given this layout.
 */
package com.lorlatra.videocutter.Views;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.Display;
import android.widget.LinearLayout;

import com.AdRequest;
import com.AdSize;
import com.AdView;
import com.CustomAdMobBannerListener;
import com.LoadingListener;
import com.lorlatra.videocutter.R;

public class CustomAdMobBanner extends LinearLayout {

    /**
     * Only stored here through setLoading; nothing in this class reads it.
     */
    public LoadingListener loading;
    public AdView adView;

    public final void loadBanner(){
        // Create a new AdView as the banner of the layout.
        adView = new AdView(getContext());
        adView.setAdUnitId(getContext().getString(R.string.Banner));
        addView(adView);

        // Initiate a generic request to load an ad.
        AdRequest adRequest = new AdRequest.Builder().build();
        AdSize adSize = getAdSize();
        // The size comes from the current screen width and is set before loadAd runs.
        adView.setAdSize(adSize);
        adView.loadAd(adRequest);
        adView.setAdListener(new CustomAdMobBannerListener(this));
    }

    public CustomAdMobBanner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        loadBanner();
    }

    public CustomAdMobBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        loadBanner();
    }

    public CustomAdMobBanner(Context context) {
        super(context);
        loadBanner();
    }

    private AdSize getAdSize() {
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = ((Activity) getContext()).getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // Pixels divided by density gives width in dp, e.g. 1080 / 2.625 = 411.
        int adWidth = (int) (widthPixels / density);

        // Determine the ad size from the ad width.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(getContext(), adWidth);
    }

    public void setLoading(LoadingListener loading) {
        this.loading = loading;
    }
}
