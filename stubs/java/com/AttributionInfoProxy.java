// Stand-in for the Google Mobile Ads SDK's IAttributionInfo proxy: a native ad's attribution held by another process.
package com;

import android.os.IBinder;

public final class AttributionInfoProxy extends BaseBinderProxy implements AttributionInfo {
    public AttributionInfoProxy(IBinder remote) {
        super(remote, "com.google.android.gms.ads.internal.formats.client.IAttributionInfo");
    }
}
