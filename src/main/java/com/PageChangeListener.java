package com;

import androidx.viewpager.widget.ViewPager;

import com.lorlatra.videocutter.ui.AlphaStartActivity;

/**
 * Shows the up arrow on the exit page (page 1); its home item returns to page 0.
 */
public class PageChangeListener extends ViewPager.SimpleOnPageChangeListener {
    public AlphaStartActivity activity;

    public PageChangeListener(AlphaStartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        activity.getSupportActionBar().setDisplayHomeAsUpEnabled(position == 1);
    }
}
