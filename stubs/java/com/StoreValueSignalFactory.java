// Stand-in for the ads SDK's signal factory (Dagger-style): "seen" = how many times the request's primary id was
// asked for.
package com;

public final class StoreValueSignalFactory extends SignalFactory {
    public StoreValueSignalFactory(InjectionProvider storeValue, InjectionProvider executor) {
        super("seen", storeValue, executor);
    }

    @Override
    protected Object value() {
        return in(0);
    }
}
