// Stand-in for the ads SDK's provider factory (Dagger-style): gives the cache key of the query info.
package com;

public final class CacheKeyFactory extends GraphFactory<String> {
    public static final CacheKeyFactory instance = new CacheKeyFactory();

    @Override
    protected String compute() {
        return "query_info";
    }
}
