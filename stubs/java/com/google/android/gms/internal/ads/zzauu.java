// Stand-in for the Google Mobile Ads SDK's query-info request parcel: two ids and an ad size.
package com.google.android.gms.internal.ads;

import android.os.Parcel;

import com.ParcelHelper;

public final class zzauu extends TaggedParcelable {
    public static final Creator<zzauu> CREATOR = creator(zzauu::new, zzauu[]::new);

    public String a;
    public String b;
    public zzuj a_4;

    public zzauu() {
    }

    public zzauu(String a, String b, zzuj a_4) {
        this.a = a;
        this.b = b;
        this.a_4 = a_4;
    }

    @Override
    protected boolean readField(Parcel parcel, int header) {
        switch (header & 0xFFFF) {
            case 1:
                a = ParcelHelper.readString(parcel, header);
                return true;
            case 2:
                b = ParcelHelper.readString(parcel, header);
                return true;
            case 3:
                a_4 = ParcelHelper.readParcelable(parcel, header, zzuj.CREATOR);
                return true;
            default:
                return false;
        }
    }

    @Override
    protected void writeFields(Parcel parcel, int flags) {
        ParcelHelper.writeValue(parcel, 1, a, flags);
        ParcelHelper.writeValue(parcel, 2, b, flags);
        ParcelHelper.writeValue(parcel, 3, a_4, flags);
    }
}
