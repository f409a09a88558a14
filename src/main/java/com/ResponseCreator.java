/*
 * Rebuilds a zzaru from a parcel laid out as a header giving an end offset, followed by tagged
 * fields.
 */
package com;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.ads.zzaru;
import com.google.android.gms.internal.ads.zzug;

public final class ResponseCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelHelper.readHeader(parcel);
        String value = null;
        zzug request = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits of each field header hold the field id: 2 is the zzug request, 3 is
            // the string, and other ids are skipped, so absent fields stay null.
            switch (65535 & header) {
                case 2:
                    request = ParcelHelper.readParcelable(parcel, header, zzug.CREATOR);
                    break;
                case 3:
                    value = ParcelHelper.readString(parcel, header);
                    break;
                default:
                    ParcelHelper.skipUnknownField(parcel, header);
                    break;
            }
        }
        ParcelHelper.finishHeader(parcel, end);
        return new zzaru(request, value);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zzaru[size];
    }
}
