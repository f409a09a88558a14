// Stand-in for the Google Mobile Ads SDK's stream request parcel: the address to load.
package com.google.android.gms.internal.ads;

public final class zzaqk {
    public final String a_5;

    public zzaqk(String a_5) {
        this.a_5 = a_5;
    }
}
