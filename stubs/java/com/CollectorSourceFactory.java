// Stand-in for the ads SDK's provider factory (Dagger-style): gives the request's source, as the collector reports
// it.
package com;

public final class CollectorSourceFactory extends GraphFactory<String> {
    public CollectorSourceFactory(InjectionProvider collector, InjectionProvider requestSource) {
        super(collector, requestSource);
    }

    @Override
    protected String compute() {
        return in(1);
    }
}
