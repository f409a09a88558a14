// Stand-in for the Google Mobile Ads SDK's ad view presenter: its touch tracker and its ad listener.
package com;

public final class ParentPresenter {
    public final TouchTracker touchTracker = new TouchTracker();
    public AdListenerHolder adListenerHolder;
}
