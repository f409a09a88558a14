/*
 * Ignores the context and the requested keys and returns an already-completed future holding an
 * empty, immutable map.
 */
package com;

import android.content.Context;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

public final class EmptyMapProvider implements ConfigSource {
    public final StreamFuture<Map<String, String>> loadValues(Context context, Set<String> set) {
        return CommonUtils.immediateFuture(Collections.emptyMap());
    }
}
