// Stand-in for the Google Mobile Ads SDK's cache entry: a result and the clock's time when it was stored.
package com;

public final class CacheEntry {
    public final long timestamp;
    public final CachedResult result;

    public CacheEntry(CachedResult result) {
        this.timestamp = ((TimeSource) ServiceLocator.instance.clock).now();
        this.result = result;
    }
}
