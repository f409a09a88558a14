// Stand-in for the Google Mobile Ads SDK's per-context result cache.
package com;

import android.content.Context;

import java.util.Map;
import java.util.WeakHashMap;

public final class ContextCache {
    public final Map<Context, CacheEntry> entries = new WeakHashMap<>();
}
