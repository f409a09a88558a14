// Stand-in for the ads SDK's provider factory (Dagger-style): gives the request's secondary id.
package com;

public final class QueryIdFactory extends GraphFactory<String> {
    public QueryIdFactory(QueryParams queryParams) {
        super(queryParams);
    }

    @Override
    protected String compute() {
        QueryParams params = in(0);
        return params.secondaryId;
    }
}
