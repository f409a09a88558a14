// Stand-in for the ads SDK's request configuration builder.
package com;

import com.google.android.gms.internal.ads.zzug;
import com.google.android.gms.internal.ads.zzuj;

public final class RequestConfigBuilder {
    public String primaryId;
    public zzug request;
    public zzuj size;

    public RequestConfig build() {
        return new RequestConfig(this);
    }
}
