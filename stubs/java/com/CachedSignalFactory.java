// Stand-in for the ads SDK's provider factory (Dagger-style): gives the cache source bound to the shared executor.
package com;

public final class CachedSignalFactory extends GraphFactory<ExecutorBinding<?>> {
    public CachedSignalFactory(InjectionProvider cacheSource, InjectionProvider executor) {
        super(cacheSource, executor);
    }

    @Override
    protected ExecutorBinding<?> compute() {
        return new ExecutorBinding<>(in(0), in(1));
    }
}
