// Stand-in for the Google Mobile Ads SDK's stream request parcel: the address to load.
package com.google.android.gms.internal.ads;

public final class zzaqk {
    public final String url;

    public zzaqk(String url) {
        this.url = url;
    }
}
