/*
 * Forwards each tap to HomeFragment's static requestRateApp with the fragment given at
 * construction; the tapped view is ignored.
 */
package com;

import android.view.View;

/**
 * Rate button: opens the app's store page.
 */
public class RateAppClickListener implements View.OnClickListener {
    public HomeFragment fragment;

    public RateAppClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        HomeFragment.requestRateApp(fragment);
    }
}
