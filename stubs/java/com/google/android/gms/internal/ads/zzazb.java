// Stand-in for the Google Mobile Ads SDK's version info parcel: the SDK version string.
package com.google.android.gms.internal.ads;

import android.os.Parcel;

import com.ParcelHelper;

public final class zzazb extends TaggedParcelable {
    public static final Creator<zzazb> CREATOR = creator(zzazb::new, zzazb[]::new);

    public String version;

    public zzazb() {
    }

    public zzazb(String version) {
        this.version = version;
    }

    @Override
    protected boolean readField(Parcel parcel, int header) {
        if ((header & 0xFFFF) != 1) {
            return false;
        }
        version = ParcelHelper.readString(parcel, header);
        return true;
    }

    @Override
    protected void writeFields(Parcel parcel, int flags) {
        ParcelHelper.writeValue(parcel, 1, version, flags);
    }
}
