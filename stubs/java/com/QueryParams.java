// Stand-in for the ads SDK's query parameters: the request's second id.
package com;

public final class QueryParams {
    public final String secondaryId;

    /** The second argument is the marker the SDK's builders pass; nothing reads it. */
    public QueryParams(Builder builder, Object marker) {
        this.secondaryId = builder.secondaryId;
    }

    public static final class Builder {
        public String secondaryId;
    }
}
