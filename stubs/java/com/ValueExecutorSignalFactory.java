// Stand-in for the ads SDK's signal factory (Dagger-style): "idLength" = the length of the request's primary id.
package com;

public final class ValueExecutorSignalFactory extends SignalFactory {
    public ValueExecutorSignalFactory(InjectionProvider executor, InjectionProvider requestValue) {
        super("idLength", executor, requestValue);
    }

    @Override
    protected Object value() {
        String id = in(1);
        return id.length();
    }
}
