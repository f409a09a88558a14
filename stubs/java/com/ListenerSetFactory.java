// Stand-in for the ads SDK's provider factory (Dagger-style): gives the app's listener bound to an executor
// (SetProviderFactory).
package com;

import java.util.Set;

public final class ListenerSetFactory extends GraphFactory<Set<?>> {
    public ListenerSetFactory(SignalModule module, InjectionProvider listenerSource, InjectionProvider executor) {
        super(new SetProviderFactory(module, listenerSource, executor));
    }

    @Override
    protected Set<?> compute() {
        return in(0);
    }
}
