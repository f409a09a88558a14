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
        Parcel transactAndReadParcel = transactAndReadParcel(4, obtainParcel());
        String string = transactAndReadParcel.readString();
        transactAndReadParcel.recycle();
        return string;
    }

    @Override
    public final String getBody() {
        Parcel transactAndReadParcel = transactAndReadParcel(6, obtainParcel());
        String string = transactAndReadParcel.readString();
        transactAndReadParcel.recycle();
        return string;
    }

    @Override
    public final String getCallToAction() {
        Parcel transactAndReadParcel = transactAndReadParcel(2, obtainParcel());
        String string = transactAndReadParcel.readString();
        transactAndReadParcel.recycle();
        return string;
    }

    @Override
    public final double getStarRating() {
        Parcel transactAndReadParcel = transactAndReadParcel(8, obtainParcel());
        double readDouble = transactAndReadParcel.readDouble();
        transactAndReadParcel.recycle();
        return readDouble;
    }

    @Override
    public final String getStore() {
        Parcel transactAndReadParcel = transactAndReadParcel(9, obtainParcel());
        String string = transactAndReadParcel.readString();
        transactAndReadParcel.recycle();
        return string;
    }

    @Override
    public final String getPrice() {
        Parcel transactAndReadParcel = transactAndReadParcel(10, obtainParcel());
        String string = transactAndReadParcel.readString();
        transactAndReadParcel.recycle();
        return string;
    }

    @Override
    public final List getImages() {
        Parcel transactAndReadParcel = transactAndReadParcel(3, obtainParcel());
        List readList = ParcelHelper.readList(transactAndReadParcel);
        transactAndReadParcel.recycle();
        return readList;
    }

    @Override
    public final String getHeadline() {
        Parcel transactAndReadParcel = transactAndReadParcel(7, obtainParcel());
        String string = transactAndReadParcel.readString();
        transactAndReadParcel.recycle();
        return string;
    }

    @Override
    public final NativeAdImage getIcon() {
        NativeAdImage nativeAdImage;
        Parcel transactAndReadParcel = transactAndReadParcel(5, obtainParcel());
        IBinder readStrongBinder = transactAndReadParcel.readStrongBinder();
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
        transactAndReadParcel.recycle();
        return nativeAdImage;
    }

    @Override
    public final VideoControllerInterface getVideoController() {
        Parcel transactAndReadParcel = transactAndReadParcel(11, obtainParcel());
        VideoControllerInterface asInterface = VideoControllerHelper.asInterface(transactAndReadParcel.readStrongBinder());
        transactAndReadParcel.recycle();
        return asInterface;
    }

    @Override
    public final AttributionInfo getAttributionInfo() {
        AttributionInfo attributionInfo;
        Parcel transactAndReadParcel = transactAndReadParcel(14, obtainParcel());
        IBinder readStrongBinder = transactAndReadParcel.readStrongBinder();
        if (readStrongBinder == null) {
            attributionInfo = null;
        } else {
            IInterface queryLocalInterface = readStrongBinder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.IAttributionInfo");
            // Same null and local-object handling as the icon.
            attributionInfo = queryLocalInterface instanceof AttributionInfo ? (AttributionInfo) queryLocalInterface : new AttributionInfoProxy(readStrongBinder);
        }
        transactAndReadParcel.recycle();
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
        Parcel transactAndReadParcel = transactAndReadParcel(23, obtainParcel());
        List readList = ParcelHelper.readList(transactAndReadParcel);
        transactAndReadParcel.recycle();
        return readList;
    }
}
