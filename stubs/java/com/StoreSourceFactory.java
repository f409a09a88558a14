// Stand-in for the ads SDK's provider factory (Dagger-style): gives the request store bound to an executor, when the
// listener flag is on (ExecutorSetProvider).
package com;

import java.util.Set;

public final class StoreSourceFactory extends GraphFactory<Set<?>> {
    public StoreSourceFactory(InjectionProvider executor, InjectionProvider storeProvider) {
        super(new ExecutorSetProvider(executor, storeProvider));
    }

    @Override
    protected Set<?> compute() {
        return in(0);
    }
}
