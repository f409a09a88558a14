// Stand-in for the ads SDK's provider factory (Dagger-style): gives the request's query parameters.
package com;

public final class QueryParamsFactory extends GraphFactory<QueryParams> {
    public QueryParamsFactory(QueryParams queryParams) {
        super(queryParams);
    }

    @Override
    protected QueryParams compute() {
        return in(0);
    }
}
