// Stand-in for the Google Mobile Ads SDK's ad size parcel: a format name and a size in pixels.
package com.google.android.gms.internal.ads;

import android.os.Parcel;

import com.ParcelHelper;

public final class zzuj extends TaggedParcelable {
    public static final Creator<zzuj> CREATOR = creator(zzuj::new, zzuj[]::new);

    public String formatString;
    public int width;
    public int height;

    public zzuj() {
    }

    public zzuj(String formatString, int width, int height) {
        this.formatString = formatString;
        this.width = width;
        this.height = height;
    }

    @Override
    protected boolean readField(Parcel parcel, int header) {
        switch (header & 0xFFFF) {
            case 1:
                formatString = ParcelHelper.readString(parcel, header);
                return true;
            case 2:
                width = ParcelHelper.readInt(parcel, header);
                return true;
            case 3:
                height = ParcelHelper.readInt(parcel, header);
                return true;
            default:
                return false;
        }
    }

    @Override
    protected void writeFields(Parcel parcel, int flags) {
        ParcelHelper.writeValue(parcel, 1, formatString, flags);
        ParcelHelper.writeInt(parcel, 2, width);
        ParcelHelper.writeInt(parcel, 3, height);
    }
}
