// Stand-in for the ads SDK's signal factory (Dagger-style): "heldSource" = the request's source as its holder keeps
// it.
package com;

public final class HolderSignalFactory extends SignalFactory {
    public HolderSignalFactory(InjectionProvider sourceWrapper, InjectionProvider sourceHolder) {
        super("heldSource", sourceWrapper, sourceHolder);
    }

    @Override
    protected Object value() {
        return in(1);
    }
}
