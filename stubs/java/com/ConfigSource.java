// Stand-in for the ads SDK's source of config values: loads values for a set of keys.
package com;

import android.content.Context;

import java.util.Map;
import java.util.Set;

public interface ConfigSource {
    StreamFuture<Map<String, String>> loadValues(Context context, Set<String> keys);
}
