// Stand-in for the ads SDK's provider factory (Dagger-style): gives the app that asks.
package com;

import android.os.Bundle;

public final class RequestStateFactory extends GraphFactory<String> {
    public RequestStateFactory(RequestInfoModule module, InjectionProvider requestInfo) {
        super(module, requestInfo);
    }

    @Override
    protected String compute() {
        Bundle info = in(1);
        return info.getString("app");
    }
}
