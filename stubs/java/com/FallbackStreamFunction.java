// Stand-in for the ads SDK's fallback stream function: loads the request through the loader's fallback source.
package com;

import com.google.android.gms.internal.ads.zzaqk;

import java.io.InputStream;

public final class FallbackStreamFunction implements FutureFunction<StreamUnavailableException, InputStream> {
    private final ResponseStreamLoader loader;
    private final zzaqk request;

    public FallbackStreamFunction(ResponseStreamLoader loader, zzaqk request) {
        this.loader = loader;
        this.request = request;
    }

    @Override
    public StreamFuture<InputStream> apply(StreamUnavailableException unavailable) throws Exception {
        return CommonUtils.immediateFuture(loader.listenerSource.get().open(request));
    }
}
