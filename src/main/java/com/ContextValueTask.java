/*
 * Returns a loaded result for one Context, using a shared per-context cache, and stores a new
 * CacheEntry for that context on every call before returning.
 */
package com;

import android.content.Context;

import java.util.concurrent.Callable;

public final class ContextValueTask implements Callable {
    public final ContextCache cache;
    public final Context context;

    public ContextValueTask(ContextCache cache, Context context) {
        this.cache = cache;
        this.context = context;
    }

    @Override
    public final Object call() {
        CachedResult result;
        boolean fresh = false;
        CacheEntry cacheEntry = this.cache.entries.get(this.context);
        if (cacheEntry != null) {
            long timestamp = cacheEntry.timestamp;
            // The cached entry is reused while it is younger than the configured duration.
            if (timestamp + FlagValues.cacheDuration.get().longValue() >= ((TimeSource) ServiceLocator.instance.clock).now()) {
                // Equality counts as fresh: with timestamp 1000, duration 500 and now 1500 the
                // entry is reused, but at now 1501 it is not.
                fresh = true;
            }
            if (fresh) {
                result = new ResultLoader(this.context, cacheEntry.result).load();
                this.cache.entries.put(this.context, new CacheEntry(result));
                return result;
            }
        }
        // Reached when no entry exists or the entry has expired, so loading starts from the
        // context alone.
        result = new ResultLoader(this.context).load();
        this.cache.entries.put(this.context, new CacheEntry(result));
        return result;
    }
}
