// Stand-in for the ads SDK's provider factory (Dagger-style): gives the request's primary id, passed on.
package com;

public final class ValueWrapperFactory extends GraphFactory<String> {
    public ValueWrapperFactory(InjectionProvider requestValue) {
        super(requestValue);
    }

    @Override
    protected String compute() {
        return in(0);
    }
}
