// Stand-in for the ads SDK's provider factory (Dagger-style): gives the request's source, passed on.
package com;

public final class SourceWrapperFactory extends GraphFactory<String> {
    public SourceWrapperFactory(InjectionProvider requestSource) {
        super(requestSource);
    }

    @Override
    protected String compute() {
        return in(0);
    }
}
