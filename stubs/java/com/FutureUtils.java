// Stand-in for the ads SDK's future helpers (Guava-style).
package com;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

public final class FutureUtils {
    private FutureUtils() {
    }

    /**
     * A future with input's value; when input fails with a type failure, fallback (run on executor) makes the
     * future to use instead. Other failures pass through.
     */
    public static <V, X extends Throwable> StreamFuture<V> catchingAsync(StreamFuture<? extends V> input, Class<X> type,
            FutureFunction<? super X, ? extends V> fallback, Executor executor) {
        StreamFuture<V> result = new StreamFuture<>();
        input.addListener(() -> {
            Throwable failure;
            try {
                result.set(input.get());
                return;
            } catch (ExecutionException e) {
                failure = e.getCause();
            } catch (InterruptedException e) {
                failure = e;
            }
            if (!type.isInstance(failure)) {
                result.setException(failure);
                return;
            }
            try {
                result.setFuture(fallback.apply(type.cast(failure)));
            } catch (Exception e) {
                result.setException(e);
            }
        }, executor);
        return result;
    }
}
