// Stand-in for the ads SDK's provider factory (Dagger-style): gives the request's primary id (a request without one
// fails here).
package com;

import android.os.Bundle;

public final class RequestValueFactory extends GraphFactory<String> {
    public RequestValueFactory(RequestInfoModule module, InjectionProvider requestInfo) {
        super(module, requestInfo);
    }

    @Override
    protected String compute() {
        Bundle info = in(1);
        return CommonUtils.checkNotNull(info.getString("primaryId"), "Cannot return null from a non-@Nullable @Provides method");
    }
}
