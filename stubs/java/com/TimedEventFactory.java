// Stand-in for the ads SDK's provider factory (Dagger-style): gives the time the request was seen.
package com;

public final class TimedEventFactory extends GraphFactory<Long> {
    public TimedEventFactory(InjectionProvider timeKeeper, InjectionProvider requestState, InjectionProvider requestConfig) {
        super(timeKeeper, requestState, requestConfig);
    }

    @Override
    protected Long compute() {
        return in(0);
    }
}
