package com;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.ads.zzaru;
import com.google.android.gms.internal.ads.zzug;

/**
 * Rebuilds a zzaru from tagged fields read up to an end position given by the header.
 */
public final class ResponseCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelHelper.readHeader(parcel);
        String str = null;
        zzug request = null;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // The low 16 bits pick the field id. The whole int goes to the helpers, which still
            // need the rest of it.
            switch (65535 & readInt) {
                case 2:
                    request = ParcelHelper.readParcelable(parcel, readInt, zzug.CREATOR);
                    break;
                case 3:
                    str = ParcelHelper.readString(parcel, readInt);
                    break;
                // Unknown ids are skipped so extra fields do not break parsing. A field that is
                // missing stays null.
                default:
                    ParcelHelper.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        // Reading has to stop exactly at end.
        ParcelHelper.finishHeader(parcel, end);
        return new zzaru(request, str);
    }

    @Override
    public final Object[] newArray(int i) {
        return new zzaru[i];
    }
}
