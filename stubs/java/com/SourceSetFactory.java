// Stand-in for the ads SDK's provider factory (Dagger-style): gives the listeners bound to the request.
package com;

import java.util.Set;

public final class SourceSetFactory extends GraphFactory<Set<?>> {
    public SourceSetFactory(InjectionProvider sourceSet) {
        super(sourceSet);
    }

    @Override
    protected Set<?> compute() {
        return in(0);
    }
}
