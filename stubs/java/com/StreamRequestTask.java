// Stand-in for the ads SDK's primary stream task: loads the request through the loader's transformer.
package com;

import com.google.android.gms.internal.ads.zzaqk;

import java.io.InputStream;
import java.util.concurrent.Callable;

public final class StreamRequestTask implements Callable<InputStream> {
    private final ResponseStreamLoader loader;
    private final zzaqk request;

    public StreamRequestTask(ResponseStreamLoader loader, zzaqk request) {
        this.loader = loader;
        this.request = request;
    }

    @Override
    public InputStream call() throws Exception {
        return loader.transformer.transform(request);
    }
}
