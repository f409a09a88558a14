// Stand-in for the ads SDK's signal factory (Dagger-style): "primaryId" = the request's primary id.
package com;

public final class ValueSignalFactory extends SignalFactory {
    public ValueSignalFactory(InjectionProvider requestValue, InjectionProvider executor) {
        super("primaryId", requestValue, executor);
    }

    @Override
    protected Object value() {
        return in(0);
    }
}
