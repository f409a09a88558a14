// Stand-in for the ads SDK's signal factory (Dagger-style): "requestedAt" = the time the signal was taken.
package com;

public final class DelayedSignalFactory extends SignalFactory {
    public DelayedSignalFactory(InjectionProvider requestValue, InjectionProvider scheduledExecutor, InjectionProvider executor) {
        super("requestedAt", requestValue, scheduledExecutor, executor);
    }

    @Override
    protected Object value() {
        return System.currentTimeMillis();
    }
}
