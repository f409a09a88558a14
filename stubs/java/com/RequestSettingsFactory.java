// Stand-in for the ads SDK's provider factory (Dagger-style): gives the request's ad request settings.
package com;

import com.google.android.gms.internal.ads.zzug;

public final class RequestSettingsFactory extends GraphFactory<zzug> {
    public RequestSettingsFactory(RequestContext requestContext) {
        super(requestContext);
    }

    @Override
    protected zzug compute() {
        RequestContext request = in(0);
        return request.requestConfig.request;
    }
}
