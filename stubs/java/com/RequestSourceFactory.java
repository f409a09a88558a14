// Stand-in for the ads SDK's provider factory (Dagger-style): gives the package of the context the request came with.
package com;

public final class RequestSourceFactory extends GraphFactory<String> {
    public RequestSourceFactory(RequestContext requestContext, InjectionProvider requestValue) {
        super(requestContext, requestValue);
    }

    @Override
    protected String compute() {
        RequestContext request = in(0);
        return request.context.getPackageName();
    }
}
