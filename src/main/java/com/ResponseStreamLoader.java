/*
 * Obtains an InputStream for a request either from a task submitted through primaryFuture or from
 * a fallback function. loadStream first reads config flags to decide whether to skip the primary
 * task. Either way, the resulting future is wrapped so that a StreamUnavailableException routes to
 * FallbackStreamFunction, with executor running the recovery callbacks.
 */
package com;

import com.google.android.gms.internal.ads.zzaqk;

import java.io.InputStream;
import java.util.concurrent.ExecutionException;

public final class ResponseStreamLoader {
    public final FutureSupplier primaryFuture;
    public final FutureSupplier executor;
    public final ResponseTransformer transformer;
    public final ValueSource<ResponseSignal> listenerSource;

    public ResponseStreamLoader(FutureSupplier primaryFuture, FutureSupplier executor, ResponseTransformer transformer, ValueSource<ResponseSignal> listenerSource) {
        this.primaryFuture = primaryFuture;
        this.executor = executor;
        this.transformer = transformer;
        this.listenerSource = listenerSource;
    }

    public final StreamFuture<InputStream> loadStream(zzaqk request) {
        StreamFuture future;
        // Stays false when the platform check or the bypass flag fails, so the primary task runs
        // by default.
        boolean skipProxy = false;

        String requestUrl = request.url;
        ClientUtils providerConfig = SdkComponents.instance.clientUtils;
        // An excluded URL never skips; otherwise skip unless a non-empty allow list lacks the URL.
        if (PlatformCheck.isSupported() && ConfigRegistry.instance.flags.get(ConfigKeys.BYPASS_ENABLED).booleanValue()) {
            boolean excluded = false;
            String matchConfig = ConfigRegistry.instance.flags.get(ConfigKeys.BYPASS_EXCLUDED_URLS);
            if (!matchConfig.isEmpty()) {
                // Entries are separated by semicolons and matched by exact string equality; for
                // example, "a;b" excludes "b" but not "b/".
                String[] keys = matchConfig.split(";");
                int length = keys.length;
                for (int index = 0; index < length; ++index) {
                    if (keys[index].equals(requestUrl)) {
                        excluded = true;
                        break;
                    }
                }
            }
            if (!excluded) {
                skipProxy = true;
                if (!(matchConfig = ConfigRegistry.instance.flags.get(ConfigKeys.BYPASS_ALLOWED_URLS)).isEmpty()) {
                    skipProxy = false;
                    String[] entries = matchConfig.split(";");
                    int length = entries.length;
                    for (int index = 0; index < length; ++index) {
                        if (!entries[index].equals(requestUrl)) continue;
                        skipProxy = true;
                        break;
                    }
                }
            }
        }
        if (skipProxy) {
            // Failing at once with StreamUnavailableException sends control straight to the
            // fallback handler below and never submits the primary task.
            future = new ImmediateFutures.Failed(new StreamUnavailableException());
        } else {
            // ExecutionException failures from the submitted task go to
            // ExecutionExceptionUnwrapper, and the future it yields is what the outer handler
            // below inspects.
            future = FutureUtils.catchingAsync(((AbstractFutureExecutor) this.primaryFuture).submit(new StreamRequestTask(this, request)), ExecutionException.class, ExecutionExceptionUnwrapper.INSTANCE, this.executor);
        }

        // A StreamUnavailableException from either branch is recovered by FallbackStreamFunction
        // with the same request.
        return FutureUtils.catchingAsync(future, StreamUnavailableException.class, new FallbackStreamFunction(this, request), this.executor);
    }
}
