// Stand-in for the Google Mobile Ads SDK's per-context info result: the package the context belongs to.
package com;

public final class CachedResult {
    public final String packageName;

    public CachedResult(String packageName) {
        this.packageName = packageName;
    }
}
