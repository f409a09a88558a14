package com;

/**
 * Rebinds HomeFragment's list when it runs (posted 5 s after the view is made).
 */
public class DelayedAdapterRunnable implements Runnable {
    public HomeFragment fragment;

    public DelayedAdapterRunnable(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        HomeFragment.refreshAdapter(fragment);
    }
}
