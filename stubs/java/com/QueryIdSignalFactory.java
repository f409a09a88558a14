// Stand-in for the ads SDK's signal factory (Dagger-style): "secondaryId" = the request's secondary id.
package com;

public final class QueryIdSignalFactory extends SignalFactory {
    public QueryIdSignalFactory(InjectionProvider queryId) {
        super("secondaryId", queryId);
    }

    @Override
    protected Object value() {
        return in(0);
    }
}
