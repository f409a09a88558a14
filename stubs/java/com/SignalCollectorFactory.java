// Stand-in for the ads SDK's provider factory (Dagger-style): gives the request's collector on the shared executor.
package com;

public final class SignalCollectorFactory extends GraphFactory<SignalCollector> {
    public SignalCollectorFactory(InjectionProvider executor, InjectionProvider scheduledExecutor, InjectionProvider sources) {
        super(executor, scheduledExecutor, sources);
    }

    @Override
    protected SignalCollector compute() {
        return new SignalCollector(in(0), in(2));
    }
}
