// Stand-in for the ads SDK's provider factory (Dagger-style): gives the request's configuration.
package com;

public final class RequestConfigFactory extends GraphFactory<RequestConfig> {
    public RequestConfigFactory(RequestContext requestContext) {
        super(requestContext);
    }

    @Override
    protected RequestConfig compute() {
        RequestContext request = in(0);
        return request.requestConfig;
    }
}
