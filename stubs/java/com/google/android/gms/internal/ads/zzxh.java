// Stand-in for the Google Mobile Ads SDK's video options parcel: whether video starts muted.
package com.google.android.gms.internal.ads;

import android.os.Parcel;

import com.ParcelHelper;

public final class zzxh extends TaggedParcelable {
    public static final Creator<zzxh> CREATOR = creator(zzxh::new, zzxh[]::new);

    public boolean startMuted;

    public zzxh() {
    }

    public zzxh(boolean startMuted) {
        this.startMuted = startMuted;
    }

    @Override
    protected boolean readField(Parcel parcel, int header) {
        if ((header & 0xFFFF) != 1) {
            return false;
        }
        startMuted = ParcelHelper.readBoolean(parcel, header);
        return true;
    }

    @Override
    protected void writeFields(Parcel parcel, int flags) {
        ParcelHelper.writeBoolean(parcel, 1, startMuted);
    }
}
