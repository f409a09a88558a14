// Stand-in for the ads SDK's provider factory (Dagger-style): gives the default signal values, passed on.
package com;

import android.os.Bundle;

public final class DefaultsWrapperFactory extends GraphFactory<Bundle> {
    public DefaultsWrapperFactory(InjectionProvider defaults) {
        super(defaults);
    }

    @Override
    protected Bundle compute() {
        return in(0);
    }
}
