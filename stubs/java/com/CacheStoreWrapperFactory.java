// Stand-in for the ads SDK's provider factory (Dagger-style): gives the app's cache store.
package com;

import java.util.Map;

public final class CacheStoreWrapperFactory extends GraphFactory<Map<String, Object>> {
    public CacheStoreWrapperFactory(InjectionProvider cacheStore) {
        super(cacheStore);
    }

    @Override
    protected Map<String, Object> compute() {
        return in(0);
    }
}
