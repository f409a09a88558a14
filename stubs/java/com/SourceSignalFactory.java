// Stand-in for the ads SDK's signal factory (Dagger-style): "source" = the package of the context the request came
// with.
package com;

public final class SourceSignalFactory extends SignalFactory {
    public SourceSignalFactory(InjectionProvider requestSource, InjectionProvider executor) {
        super("source", requestSource, executor);
    }

    @Override
    protected Object value() {
        return in(0);
    }
}
