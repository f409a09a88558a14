// Stand-in for the ads SDK's per-request signal component builder (Dagger-style): the parts one request's graph needs.
package com;

public final class SignalComponentBuilder {
    public RequestContext requestContext;
    public QueryParams queryParams;
    public AppComponent appComponent;

    public SignalComponentBuilder(AppComponent appComponent) {
        this.appComponent = appComponent;
    }
}
