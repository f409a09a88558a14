// Stand-in for the Google Mobile Ads SDK's native ad options parcel: the preferred image orientation.
package com.google.android.gms.internal.ads;

import android.os.Parcel;

import com.ParcelHelper;

public final class zzaby extends TaggedParcelable {
    public static final Creator<zzaby> CREATOR = creator(zzaby::new, zzaby[]::new);

    public int imageOrientation;

    public zzaby() {
    }

    public zzaby(int imageOrientation) {
        this.imageOrientation = imageOrientation;
    }

    @Override
    protected boolean readField(Parcel parcel, int header) {
        if ((header & 0xFFFF) != 1) {
            return false;
        }
        imageOrientation = ParcelHelper.readInt(parcel, header);
        return true;
    }

    @Override
    protected void writeFields(Parcel parcel, int flags) {
        ParcelHelper.writeInt(parcel, 1, imageOrientation);
    }
}
