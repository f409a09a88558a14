// Stand-in for the Google Mobile Ads SDK's AdSize: a banner's size in dp.
package com;

import android.content.Context;

/**
 * A banner size in dp.
 */
public class AdSize {

    public final int width;
    public final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /**
     * The adaptive banner size for a width in dp: the height keeps a 320x50 banner's ratio,
     * at least 50 dp, at most 90 dp and at most 15% of the screen's height.
     */
    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        int screenHeight = context.getResources().getConfiguration().screenHeightDp;
        int height = Math.min(Math.round(width * 50f / 320f), Math.min(90, screenHeight * 15 / 100));
        return new AdSize(width, Math.max(50, height));
    }
}
