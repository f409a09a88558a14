// Stand-in for the ads SDK's signal factory (Dagger-style): "sameApp" = whether the request came with this app's
// context.
package com;

import android.content.Context;

public final class AppContextSignalFactory extends SignalFactory {
    public AppContextSignalFactory(InjectionProvider context, InjectionProvider requestContext) {
        super("sameApp", context, requestContext);
    }

    @Override
    protected Object value() {
        Context app = in(0);
        RequestContext request = in(1);
        return app.getPackageName().equals(request.context.getPackageName());
    }
}
