// Stand-in for the ads SDK's provider factory (Dagger-style): gives the time since the request was seen, as its
// listener reports it.
package com;

public final class RequestListenerFactory extends GraphFactory<Long> {
    public RequestListenerFactory(RequestContext requestContext, InjectionProvider timedEvent) {
        super(requestContext, timedEvent);
    }

    @Override
    protected Long compute() {
        return in(1);
    }
}
