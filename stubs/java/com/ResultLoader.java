// Stand-in for the Google Mobile Ads SDK's per-context info loader: reads the context's info, or carries
// over the values of a seed result that is still fresh.
package com;

import android.content.Context;

public final class ResultLoader {
    private final Context context;
    private final CachedResult seed;

    public ResultLoader(Context context) {
        this(context, null);
    }

    public ResultLoader(Context context, CachedResult seed) {
        this.context = context;
        this.seed = seed;
    }

    public CachedResult load() {
        return new CachedResult(seed != null ? seed.packageName : context.getPackageName());
    }
}
