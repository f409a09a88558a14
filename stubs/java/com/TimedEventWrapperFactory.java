// Stand-in for the ads SDK's provider factory (Dagger-style): gives the time since the request was seen, in ms.
package com;

public final class TimedEventWrapperFactory extends GraphFactory<Long> {
    public TimedEventWrapperFactory(InjectionProvider timeKeeper, InjectionProvider timedEvent) {
        super(timeKeeper, timedEvent);
    }

    @Override
    protected Long compute() {
        long now = in(0);
        long seen = in(1);
        return now - seen;
    }
}
