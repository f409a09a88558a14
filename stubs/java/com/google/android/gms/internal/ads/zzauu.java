// Stand-in for the Google Mobile Ads SDK's query-info request parcel: two ids and an ad size.
package com.google.android.gms.internal.ads;

import android.os.Parcel;

import com.ParcelHelper;

public final class zzauu extends TaggedParcelable {
    public static final Creator<zzauu> CREATOR = creator(zzauu::new, zzauu[]::new);

    public String primaryId;
    public String secondaryId;
    public zzuj size;

    public zzauu() {
    }

    public zzauu(String primaryId, String secondaryId, zzuj size) {
        this.primaryId = primaryId;
        this.secondaryId = secondaryId;
        this.size = size;
    }

    @Override
    protected boolean readField(Parcel parcel, int header) {
        switch (header & 0xFFFF) {
            case 1:
                primaryId = ParcelHelper.readString(parcel, header);
                return true;
            case 2:
                secondaryId = ParcelHelper.readString(parcel, header);
                return true;
            case 3:
                size = ParcelHelper.readParcelable(parcel, header, zzuj.CREATOR);
                return true;
            default:
                return false;
        }
    }

    @Override
    protected void writeFields(Parcel parcel, int flags) {
        ParcelHelper.writeValue(parcel, 1, primaryId, flags);
        ParcelHelper.writeValue(parcel, 2, secondaryId, flags);
        ParcelHelper.writeValue(parcel, 3, size, flags);
    }
}
