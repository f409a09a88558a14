// Stand-in for the ads SDK's request configuration: what one signal request asks for.
package com;

import com.google.android.gms.internal.ads.zzug;
import com.google.android.gms.internal.ads.zzuj;

public final class RequestConfig {
    public final String primaryId;
    public final zzug request;
    public final zzuj size;

    RequestConfig(RequestConfigBuilder builder) {
        this.primaryId = builder.primaryId;
        this.request = builder.request;
        this.size = builder.size;
    }
}
