// Stand-in for the ads SDK's provider factory (Dagger-style): gives the request's context.
package com;

public final class RequestContextFactory extends GraphFactory<RequestContext> {
    public RequestContextFactory(RequestContext requestContext) {
        super(requestContext);
    }

    @Override
    protected RequestContext compute() {
        return in(0);
    }
}
