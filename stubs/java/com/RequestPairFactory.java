// Stand-in for the ads SDK's provider factory (Dagger-style): gives the app and the request's primary id, as
// "app:id".
package com;

public final class RequestPairFactory extends GraphFactory<String> {
    public RequestPairFactory(InjectionProvider requestValue, InjectionProvider requestState) {
        super(requestValue, requestState);
    }

    @Override
    protected String compute() {
        return in(1) + ":" + in(0);
    }
}
