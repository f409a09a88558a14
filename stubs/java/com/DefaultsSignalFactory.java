// Stand-in for the ads SDK's provider factory (Dagger-style): gives the default signal values bound to the shared
// executor.
package com;

public final class DefaultsSignalFactory extends GraphFactory<ExecutorBinding<?>> {
    public DefaultsSignalFactory(InjectionProvider defaults, InjectionProvider executor) {
        super(defaults, executor);
    }

    @Override
    protected ExecutorBinding<?> compute() {
        return new ExecutorBinding<>(in(0), in(1));
    }
}
