// Stand-in for the ads SDK's provider factory (Dagger-style): gives the request's info: the app that asks and the
// request's primary id.
package com;

import android.os.Bundle;

public final class RequestInfoFactory extends GraphFactory<Bundle> {
    public RequestInfoFactory(RequestInfoModule module, InjectionProvider appId, InjectionProvider requestContext) {
        super(module, appId, requestContext);
    }

    @Override
    protected Bundle compute() {
        RequestContext request = in(2);
        Bundle info = new Bundle();
        info.putString("app", in(1));
        info.putString("primaryId", request.requestConfig.primaryId);
        return info;
    }
}
