package com;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import java.util.List;

/**
 * Client-side proxy for the remote native ad. Each getter sends the transaction code the remote
 * side expects for that field and reads exactly one value from the reply, so the codes must not be
 * renumbered.
 */
public final class UnifiedNativeAdProxy extends BaseBinderProxy implements UnifiedNativeAdInterface {

    public UnifiedNativeAdProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.formats.client.IUnifiedNativeAd");
    }

    @Override
    public final String getAdvertiser() {
        // The value is read before the reply is recycled, because a recycled parcel may already be
        // reused.
        Parcel reply = transactAndReadParcel(4, obtainParcel());
        String string = reply.readString();
        reply.recycle();
        return string;
    }

    @Override
    public final String getBody() {
        Parcel reply = transactAndReadParcel(6, obtainParcel());
        String string = reply.readString();
        reply.recycle();
        return string;
    }

    @Override
    public final String getCallToAction() {
        Parcel reply = transactAndReadParcel(2, obtainParcel());
        String string = reply.readString();
        reply.recycle();
        return string;
    }

    @Override
    public final double getStarRating() {
        Parcel reply = transactAndReadParcel(8, obtainParcel());
        double readDouble = reply.readDouble();
        reply.recycle();
        return readDouble;
    }

    @Override
    public final String getStore() {
        Parcel reply = transactAndReadParcel(9, obtainParcel());
        String string = reply.readString();
        reply.recycle();
        return string;
    }

    @Override
    public final String getPrice() {
        Parcel reply = transactAndReadParcel(10, obtainParcel());
        String string = reply.readString();
        reply.recycle();
        return string;
    }

    @Override
    public final List getImages() {
        Parcel reply = transactAndReadParcel(3, obtainParcel());
        List readList = ParcelHelper.readList(reply);
        reply.recycle();
        return readList;
    }

    @Override
    public final String getHeadline() {
        Parcel reply = transactAndReadParcel(7, obtainParcel());
        String string = reply.readString();
        reply.recycle();
        return string;
    }

    @Override
    public final NativeAdImage getIcon() {
        NativeAdImage nativeAdImage;
        Parcel reply = transactAndReadParcel(5, obtainParcel());
        IBinder readStrongBinder = reply.readStrongBinder();
        // A null binder in the reply means the ad has no icon, so null is returned instead of a
        // proxy.
        if (readStrongBinder == null) {
            nativeAdImage = null;
        } else {
            // If the binder lives in this process, its own object is returned; only a remote
            // binder is wrapped in a new proxy.
            IInterface queryLocalInterface = readStrongBinder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.INativeAdImage");
            if (queryLocalInterface instanceof NativeAdImage) {
                nativeAdImage = (NativeAdImage) queryLocalInterface;
            } else {
                nativeAdImage = new NativeAdImageProxy(readStrongBinder);
            }
        }
        reply.recycle();
        return nativeAdImage;
    }

    @Override
    public final VideoControllerInterface getVideoController() {
        Parcel reply = transactAndReadParcel(11, obtainParcel());
        VideoControllerInterface asInterface = VideoControllerHelper.asInterface(reply.readStrongBinder());
        reply.recycle();
        return asInterface;
    }

    @Override
    public final AttributionInfo getAttributionInfo() {
        AttributionInfo attributionInfo;
        Parcel reply = transactAndReadParcel(14, obtainParcel());
        IBinder readStrongBinder = reply.readStrongBinder();
        if (readStrongBinder == null) {
            attributionInfo = null;
        } else {
            IInterface queryLocalInterface = readStrongBinder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.IAttributionInfo");
            // Same null and local-object handling as the icon.
            attributionInfo = queryLocalInterface instanceof AttributionInfo ? (AttributionInfo) queryLocalInterface : new AttributionInfoProxy(readStrongBinder);
        }
        reply.recycle();
        return attributionInfo;
    }

    @Override
    public final ObjectWrapperInterface getAdChoicesContent() {
        // The reply parcel goes straight to ObjectWrapperHelper, which reads the wrapped object
        // from it.
        return ObjectWrapperHelper.readFromParcel(transactAndReadParcel(18, obtainParcel()));
    }

    @Override
    public final ObjectWrapperInterface getMediaView() {
        return ObjectWrapperHelper.readFromParcel(transactAndReadParcel(19, obtainParcel()));
    }

    @Override
    public final List getAvailableAssetNames() {
        Parcel reply = transactAndReadParcel(23, obtainParcel());
        List readList = ParcelHelper.readList(reply);
        reply.recycle();
        return readList;
    }
}
