/*
 * Client-side Binder proxy for a unified native ad. Each getter sends an empty request parcel with
 * a fixed transaction code, reads one value from the reply and recycles the reply. The codes must
 * match the receiving stub's numbering, so changing one breaks that getter. Binder-typed results
 * such as the icon, attribution info, video controller and wrapped views become interfaces again.
 * A local object is used when the binder lives in this process, and a proxy otherwise.
 */
package com;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import java.util.List;

public final class UnifiedNativeAdProxy extends BaseBinderProxy implements UnifiedNativeAdInterface {

    public UnifiedNativeAdProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.formats.client.IUnifiedNativeAd");
    }

    @Override
    public final String getAdvertiser() {
        // The reply is recycled only after its value has been read, since a recycled parcel may be
        // reused for other data.
        Parcel reply = transactAndReadParcel(4, obtainParcel());
        String value = reply.readString();
        reply.recycle();
        return value;
    }

    @Override
    public final String getBody() {
        Parcel reply = transactAndReadParcel(6, obtainParcel());
        String value = reply.readString();
        reply.recycle();
        return value;
    }

    @Override
    public final String getCallToAction() {
        Parcel reply = transactAndReadParcel(2, obtainParcel());
        String value = reply.readString();
        reply.recycle();
        return value;
    }

    @Override
    public final double getStarRating() {
        Parcel reply = transactAndReadParcel(8, obtainParcel());
        double value = reply.readDouble();
        reply.recycle();
        return value;
    }

    @Override
    public final String getStore() {
        Parcel reply = transactAndReadParcel(9, obtainParcel());
        String value = reply.readString();
        reply.recycle();
        return value;
    }

    @Override
    public final String getPrice() {
        Parcel reply = transactAndReadParcel(10, obtainParcel());
        String value = reply.readString();
        reply.recycle();
        return value;
    }

    @Override
    public final List getImages() {
        Parcel reply = transactAndReadParcel(3, obtainParcel());
        // ParcelHelper.readList decodes the list from the reply before the reply is recycled.
        List value = ParcelHelper.readList(reply);
        reply.recycle();
        return value;
    }

    @Override
    public final String getHeadline() {
        Parcel reply = transactAndReadParcel(7, obtainParcel());
        String value = reply.readString();
        reply.recycle();
        return value;
    }

    @Override
    public final NativeAdImage getIcon() {
        NativeAdImage nativeAdImage;
        Parcel reply = transactAndReadParcel(5, obtainParcel());
        IBinder binder = reply.readStrongBinder();
        // A null binder means the remote side has no icon, so null is returned instead of a proxy.
        if (binder == null) {
            nativeAdImage = null;
        } else {
            // A binder from this process yields its NativeAdImage directly; a remote one is
            // wrapped in a proxy that forwards each call.
            IInterface local = binder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.INativeAdImage");
            if (local instanceof NativeAdImage) {
                nativeAdImage = (NativeAdImage) local;
            } else {
                nativeAdImage = new NativeAdImageProxy(binder);
            }
        }
        reply.recycle();
        return nativeAdImage;
    }

    @Override
    public final VideoControllerInterface getVideoController() {
        Parcel reply = transactAndReadParcel(11, obtainParcel());
        // VideoControllerHelper makes the same local-or-proxy choice for the controller binder.
        VideoControllerInterface controller = VideoControllerHelper.asInterface(reply.readStrongBinder());
        reply.recycle();
        return controller;
    }

    @Override
    public final AttributionInfo getAttributionInfo() {
        AttributionInfo attributionInfo;
        Parcel reply = transactAndReadParcel(14, obtainParcel());
        IBinder binder = reply.readStrongBinder();
        if (binder == null) {
            attributionInfo = null;
        } else {
            IInterface local = binder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.IAttributionInfo");
            // Same local-or-proxy choice as getIcon, keyed on the attribution descriptor.
            attributionInfo = local instanceof AttributionInfo ? (AttributionInfo) local : new AttributionInfoProxy(binder);
        }
        reply.recycle();
        return attributionInfo;
    }

    @Override
    public final ObjectWrapperInterface getAdChoicesContent() {
        // The reply is handed whole to ObjectWrapperHelper, which reads the wrapped object from
        // it; no recycle call appears in this method.
        return ObjectWrapperHelper.readFromParcel(transactAndReadParcel(18, obtainParcel()));
    }

    @Override
    public final ObjectWrapperInterface getMediaView() {
        return ObjectWrapperHelper.readFromParcel(transactAndReadParcel(19, obtainParcel()));
    }

    @Override
    public final List getAvailableAssetNames() {
        // Code 23 returns the asset names as a list, decoded the same way as the images.
        Parcel reply = transactAndReadParcel(23, obtainParcel());
        List value = ParcelHelper.readList(reply);
        reply.recycle();
        return value;
    }
}
