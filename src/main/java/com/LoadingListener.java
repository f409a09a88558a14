package com;

/**
 * Told when an ad view starts and finishes loading, so a screen can show or hide its indicator.
 */
public interface LoadingListener {

    void onLoadStarted();

    void onLoadFinished();
}
