// Stand-in for the Google Mobile Ads SDK's IUnifiedNativeAd binder interface: the fields a native ad answers.
package com;

import android.os.IInterface;

import java.util.List;

public interface UnifiedNativeAdInterface extends IInterface {
    String getAdvertiser();

    String getBody();

    String getCallToAction();

    double getStarRating();

    String getStore();

    String getPrice();

    List getImages();

    String getHeadline();

    NativeAdImage getIcon();

    VideoControllerInterface getVideoController();

    AttributionInfo getAttributionInfo();

    ObjectWrapperInterface getAdChoicesContent();

    ObjectWrapperInterface getMediaView();

    List getAvailableAssetNames();
}
