// Stand-in for the ads SDK's signal factory (Dagger-style): "nullable" = a value that may be null (then left out).
package com;

public final class NullableSignalFactory extends SignalFactory {
    public NullableSignalFactory(InjectionProvider value) {
        super("nullable", value);
    }

    @Override
    protected Object value() {
        return in(0);
    }
}
