// Stand-in for the ads SDK's provider factory (Dagger-style): gives the request's source as its holder keeps it.
package com;

public final class SourceHolderFactory extends GraphFactory<String> {
    public SourceHolderFactory(InjectionProvider requestSource, InjectionProvider sourceWrapper) {
        super(requestSource, sourceWrapper);
    }

    @Override
    protected String compute() {
        return in(1);
    }
}
