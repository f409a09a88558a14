// Stand-in for the ads SDK's provider factory (Dagger-style): gives the cache entries under the cache keys.
package com;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class CacheSourceFactory extends GraphFactory<Map<String, Object>> {
    public CacheSourceFactory(InjectionProvider cacheStore, InjectionProvider cacheKeys, InjectionProvider timeKeeper) {
        super(cacheStore, cacheKeys, timeKeeper);
    }

    @Override
    protected Map<String, Object> compute() {
        Map<String, Object> cached = new HashMap<>(this.<Map<String, Object>>in(0));
        cached.keySet().retainAll(this.<Set<?>>in(1));
        return cached;
    }
}
