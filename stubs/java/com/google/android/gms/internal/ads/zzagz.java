// Stand-in for the Google Mobile Ads SDK's instream ad options parcel: the media aspect ratio.
package com.google.android.gms.internal.ads;

import android.os.Parcel;

import com.ParcelHelper;

public final class zzagz extends TaggedParcelable {
    public static final Creator<zzagz> CREATOR = creator(zzagz::new, zzagz[]::new);

    public int mediaAspectRatio;

    public zzagz() {
    }

    public zzagz(int mediaAspectRatio) {
        this.mediaAspectRatio = mediaAspectRatio;
    }

    @Override
    protected boolean readField(Parcel parcel, int header) {
        if ((header & 0xFFFF) != 1) {
            return false;
        }
        mediaAspectRatio = ParcelHelper.readInt(parcel, header);
        return true;
    }

    @Override
    protected void writeFields(Parcel parcel, int flags) {
        ParcelHelper.writeInt(parcel, 1, mediaAspectRatio);
    }
}
