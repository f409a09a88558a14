// Stand-in for the ads SDK's request context: the caller's context and the request's configuration.
package com;

import android.content.Context;

public final class RequestContext {
    public final Context context;
    public final RequestConfig requestConfig;

    RequestContext(Builder builder) {
        this.context = builder.context;
        this.requestConfig = builder.requestConfig;
    }

    public static final class Builder {
        public Context context;
        public RequestConfig requestConfig;

        public RequestContext build() {
            return new RequestContext(this);
        }
    }
}
