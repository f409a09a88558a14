// Stand-in for the Google Mobile Ads SDK's ad response parcel: the request it answers and its text.
package com.google.android.gms.internal.ads;

public final class zzaru {
    public final zzug request;
    public final String value;

    public zzaru(zzug request, String value) {
        this.request = request;
        this.value = value;
    }
}
