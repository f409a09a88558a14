// Stand-in for the ads SDK's signal factory (Dagger-style): "idHash" = the hash of the request's primary id, in hex.
package com;

public final class RequestSignalFactory extends SignalFactory {
    public RequestSignalFactory(InjectionProvider executor, InjectionProvider requestValue) {
        super("idHash", executor, requestValue);
    }

    @Override
    protected Object value() {
        return Integer.toHexString(in(1).hashCode());
    }
}
